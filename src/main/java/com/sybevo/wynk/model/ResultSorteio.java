/*
 * Holds one sorteio result: the idNumero, the numero as a String, and a sorteado flag. The flag is
 * null until setSorteado runs, so testing it in an if before then throws NullPointerException.
 */
package com.sybevo.wynk.model;

public class ResultSorteio {

    private Integer idNumero;
    private Boolean sorteado;
    private String numero;

    public Integer getIdNumero() {
        return idNumero;
    }

    public String getNumero() {
        return numero;
    }

    public Boolean getSorteado() {
        return sorteado;
    }

    public void setIdNumero(Integer idNumero) {
        this.idNumero = idNumero;
    }

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setSorteado(Boolean sorteado) {
		this.sorteado = sorteado;
	}
}
