/*
 * Carries two paging values, numPage and qtdNumbers, which the only constructor sets together and
 * setters can change later.
 */
package com.sybevo.wynk.model;

public class LuckNumberQueryModel {
    /**
     * Both are Integer, so null can be passed in and stored; nothing checks range or sign.
     */
    private Integer numPage;
    private Integer qtdNumbers;

    public LuckNumberQueryModel(Integer numPage, Integer qtdNumbers) {
        this.numPage = numPage;
        this.qtdNumbers = qtdNumbers;
    }

    public Integer getNumPage() {
        return numPage;
    }

    public Integer getQtdNumbers() {
        return qtdNumbers;
    }

    public void setNumPage(Integer numPage) {
        this.numPage = numPage;
    }

    public void setQtdNumbers(Integer qtdNumbers) {
        this.qtdNumbers = qtdNumbers;
    }
}
