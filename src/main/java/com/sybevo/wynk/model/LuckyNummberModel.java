/*
 * Holds one record: an id, sorteio text and dates, a wynks amount, and an array of
 * ResgateNumeroModel entries with a separate count. It has accessors only and no logic.
 */
package com.sybevo.wynk.model;

public class LuckyNummberModel {

    private Integer id;
    private String numeroSorteio;
    private String sorteioDesc;
    private String sorteioDate;
    /**
     * Declared as Number, so it can hold any numeric subclass. Reading it needs intValue(),
     * doubleValue() or a similar call, and it is null until set.
     */
    private Number wynks;
    private String date;
    private ResgateNumeroModel[] numeros;
    /**
     * countNumeros is set apart from numeros and is never computed from the array length here, so
     * the two can disagree.
     */
    private Integer countNumeros;

    public Integer getCountNumeros() {
        return countNumeros;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public String getNumeroSorteio() {
        return numeroSorteio;
    }

    public ResgateNumeroModel[] getNumeros() {
        return numeros;
    }

    public String getSorteioDate() {
        return sorteioDate;
    }

    public String getSorteioDesc() {
        return sorteioDesc;
    }

    public Number getWynks() {
        return wynks;
    }

    public void setCountNumeros(Integer countNumeros) {
        this.countNumeros = countNumeros;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumeroSorteio(String numeroSorteio) {
        this.numeroSorteio = numeroSorteio;
    }

    public void setNumeros(ResgateNumeroModel[] numeros) {
        this.numeros = numeros;
    }

    public void setSorteioDate(String sorteioDate) {
        this.sorteioDate = sorteioDate;
    }

    public void setSorteioDesc(String sorteioDesc) {
        this.sorteioDesc = sorteioDesc;
    }

    public void setWynks(Number wynks) {
        this.wynks = wynks;
    }
}
