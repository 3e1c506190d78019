/*
 * Mutable data holder with the same twelve fields and accessors as CalcEsferaModel: Number limits
 * and suggestion, and points, totals, currency and prebuilt labels as strings. Getters return each
 * field as stored and setters overwrite it with no checks, so every field is null on a new
 * instance and stays null until set. The two classes are separate types with no shared parent, so
 * code handling one cannot take the other without conversion.
 */
package com.sybevo.wynk.model;

public class CalcLiveloModel {

    private Number minWynks;
    private String totalWinks;
    /**
     * Kept as a String, not a number, so any arithmetic on it needs parsing by the caller.
     */
    private String points;
    private String partner;
    private Number suggestion;
    private String plusWinks;
    private String wynks;
    private String currency;
    /**
     * Any Number subtype may be stored here, so comparing it with minWynks needs a common
     * conversion such as doubleValue.
     */
    private Number maxWynks;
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
