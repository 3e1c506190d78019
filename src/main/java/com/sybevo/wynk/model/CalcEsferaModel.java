/*
 * Mutable data holder for one calculation result: minimum, maximum and suggested amounts as
 * Number, with points, totals and formatted labels as strings. Every accessor reads or writes one
 * private field directly, with no checks, so each field stays null until its setter runs and a
 * null passed in is stored as is. It has the same field set as CalcLiveloModel, but the two share
 * no type, so a change to one is not carried to the other.
 */
package com.sybevo.wynk.model;

public class CalcEsferaModel {
    private Number minWynks;
    private String totalWinks;
    private String points;
    private String partner;
    private Number suggestion;
    private String plusWinks;
    private String wynks;
    private String currency;
    /**
     * Nothing ties this to minWynks or suggestion; any Number is stored unchanged, whatever its
     * relation to them.
     */
    private Number maxWynks;
    /**
     * Holds text exactly as given; this class never derives it from currency or formats anything
     * itself.
     */
    private String currencyFormated;
    private String discountFormated;
    private String confirmMessage;

    public String getConfirmMessage() {
        return confirmMessage;
    }

    public void setConfirmMessage(String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }

    public String getDiscountFormated() {
        return discountFormated;
    }

    public void setDiscountFormated(String discountFormated) {
        this.discountFormated = discountFormated;
    }

    public Number getMinWynks() {
        return minWynks;
    }

    public void setMinWynks(Number minWynks) {
        this.minWynks = minWynks;
    }

    public String getTotalWinks() {
        return totalWinks;
    }

    public void setTotalWinks(String totalWinks) {
        this.totalWinks = totalWinks;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public Number getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(Number suggestion) {
        this.suggestion = suggestion;
    }

    public String getPlusWinks() {
        return plusWinks;
    }

    public void setPlusWinks(String plusWinks) {
        this.plusWinks = plusWinks;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Number getMaxWynks() {
        return maxWynks;
    }

    public void setMaxWynks(Number maxWynks) {
        this.maxWynks = maxWynks;
    }

    public String getWynks() {
        return wynks;
    }

    public void setWynks(String wynks) {
        this.wynks = wynks;
    }

    public String getCurrencyFormated() {
        return currencyFormated;
    }

    public void setCurrencyFormated(String currencyFormated) {
        this.currencyFormated = currencyFormated;
    }

}
