/*
 * Holds the result of an add-wynk calculation: currency and discount values with display copies, a
 * gift, a money value, the wynks amount and its minimum, maximum and suggested values.
 */
package com.sybevo.wynk.model;

public class CalcAddWynkModel {
    private String currency;
    /**
     * Each Formated string is stored apart from its raw value; nothing here formats one from the
     * other, so both must be set.
     */
    private String currencyFormated;
    private String discount;
    private String discountFormated;
    private String gift;
    /**
     * maxWynks, minWynks and suggestion are Number, so a caller picks the view, e.g. intValue() on
     * 12.7 gives 12; nothing here checks that minWynks is at most suggestion and suggestion at
     * most maxWynks.
     */
    private Number maxWynks;
    private Number minWynks;
    /**
     * moneyValue and wynks are strings, so arithmetic needs parsing first, which throws
     * NumberFormatException on non-numeric text.
     */
    private String moneyValue;
    private Number suggestion;
    private String valueFormated;
    private String wynks;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyFormated() {
        return currencyFormated;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountFormated() {
        return discountFormated;
    }

    public String getGift() {
        return gift;
    }

    public Number getMaxWynks() {
        return maxWynks;
    }

    public Number getMinWynks() {
        return minWynks;
    }

    public String getMoneyValue() {
        return moneyValue;
    }

    public Number getSuggestion() {
        return suggestion;
    }

    public String getValueFormated() {
        return valueFormated;
    }

    public String getWynks() {
        return wynks;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyFormated(String currencyFormated) {
        this.currencyFormated = currencyFormated;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountFormated(String discountFormated) {
        this.discountFormated = discountFormated;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setMaxWynks(Number maxWynks) {
        this.maxWynks = maxWynks;
    }

    public void setMinWynks(Number minWynks) {
        this.minWynks = minWynks;
    }

    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
    }

    public void setSuggestion(Number suggestion) {
        this.suggestion = suggestion;
    }

    public void setValueFormated(String valueFormated) {
        this.valueFormated = valueFormated;
    }

    public void setWynks(String wynks) {
        this.wynks = wynks;
    }
}
