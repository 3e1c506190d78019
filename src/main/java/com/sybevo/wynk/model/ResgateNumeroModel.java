/*
 * Stores one resgate record: a date String, an id, a numero as an Integer, numeroDesc as a
 * separate String, and a resgate number.
 */
package com.sybevo.wynk.model;

public class ResgateNumeroModel {


    private String date;
    private Integer id;
    private Integer numero;
    /**
     * Not derived from numero; the two are set independently, so they can differ.
     */
    private String numeroDesc;
    private Integer resgate;


    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public Integer getNumero() {
        return numero;
    }

    public String getNumeroDesc() {
        return numeroDesc;
    }


    public Integer getResgate() {
        return resgate;
    }

	public void setDate(String date) {
		this.date = date;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public void setNumeroDesc(String numeroDesc) {
		this.numeroDesc = numeroDesc;
	}

	public void setResgate(Integer resgate) {
		this.resgate = resgate;
	}

}
