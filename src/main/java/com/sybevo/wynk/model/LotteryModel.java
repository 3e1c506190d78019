/*
 * Holds one lottery's values: costs both as numbers (wynksCost, currencyCost) and as preformatted
 * strings, plus a ratio, an id and several text fields. Each number and its formatted string are
 * set separately, so nothing here keeps the two consistent.
 */
package com.sybevo.wynk.model;

public class LotteryModel {
    private String numero;
    /**
     * Every non-text field is a boxed type, so ratio, wynksCost, id and currencyCost start as
     * null, and unboxing an unset one throws NullPointerException.
     */
    private Double ratio;
    private Integer wynksCost;
    private String descricao;
    private Integer id;
    /**
     * data is a String, not a date type; no parsing or format check happens here.
     */
    private String data;
    /**
     * A Double, so currency amounts are binary floating point and a value such as 0.1 is not held
     * exactly.
     */
    private Double currencyCost;
    private String wynksCostFormated;
    private String sorteioDescricao;
    private String currencyCostFormated;

    public Double getCurrencyCost() {
        return currencyCost;
    }

    public String getCurrencyCostFormated() {
        return currencyCostFormated;
    }

    public String getData() {
        return data;
    }

    public String getDescricao() {
        return descricao;
    }

    public Integer getId() {
        return id;
    }

    public String getNumero() {
        return numero;
    }

    public Double getRatio() {
        return ratio;
    }

    public String getSorteioDescricao() {
        return sorteioDescricao;
    }

    public Integer getWynksCost() {
        return wynksCost;
    }

    public String getWynksCostFormated() {
        return wynksCostFormated;
    }

    public void setCurrencyCost(Double currencyCost) {
        this.currencyCost = currencyCost;
    }

    public void setCurrencyCostFormated(String currencyCostFormated) {
        this.currencyCostFormated = currencyCostFormated;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setSorteioDescricao(String sorteioDescricao) {
        this.sorteioDescricao = sorteioDescricao;
    }

    public void setWynksCost(Integer wynksCost) {
        this.wynksCost = wynksCost;
    }

    public void setWynksCostFormated(String wynksCostFormated) {
        this.wynksCostFormated = wynksCostFormated;
    }
}
