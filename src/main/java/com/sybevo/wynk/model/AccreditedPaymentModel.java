/*
 * Bean for a payment amount at an accredited merchant. It holds the currency in raw and formatted
 * form, minimum and maximum wynks bounds, a wynks value and a suggestion string. Fields change
 * only through setters, and no method relates one field to another.
 */
package com.sybevo.wynk.model;

public class AccreditedPaymentModel {
    private String accredited;
    /**
     * Declared as Number, so readers choose the conversion, such as amount.doubleValue(), and must
     * handle null.
     */
    private Number amount;
    private String currency;
    private String currencyFormatted;
    /**
     * minWynks and maxWynks are Number while wynks is a String, so comparing wynks against the
     * bounds needs a conversion by the caller.
     */
    private Number minWynks;
    private Number maxWynks;
    private String wynks;
    private String suggestion;

    /**
     * Leaves every field null until its setter runs.
     */
    public AccreditedPaymentModel() {

    }

    public String getAccredited() {
        return accredited;
    }

    public Number getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyFormatted() {
        return currencyFormatted;
    }

    public Number getMaxWynks() {
        return maxWynks;
    }

    public Number getMinWynks() {
        return minWynks;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getWynks() {
        return wynks;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyFormatted(String currencyFormatted) {
        this.currencyFormatted = currencyFormatted;
    }

    public void setMaxWynks(Number maxWynks) {
        this.maxWynks = maxWynks;
    }

    public void setMinWynks(Number minWynks) {
        this.minWynks = minWynks;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setWynks(String wynks) {
        this.wynks = wynks;
    }
}
