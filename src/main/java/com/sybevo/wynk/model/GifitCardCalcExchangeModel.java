/*
 * Holds the values of one exchange calculation: the amounts and discount as text in raw and
 * formatted form, minimum, maximum and suggested values as Number, a confirm message, a
 * CreditCardModel and a sale flag. It is a plain holder. Nothing checks that suggestion lies
 * between minWynks and maxWynks, or that a formatted string matches its raw one.
 */
package com.sybevo.wynk.model;

public class GifitCardCalcExchangeModel {

    private String confirmMessage;

    /**
     * The card object is stored by reference and is null until set.
     */
    private CreditCardModel creditCard;

    private String currency;

    /**
     * The "Formated" spelling with one t is carried into the accessor names, so code must use
     * getCurrencyFormated and getDiscountFormated exactly as written.
     */
    private String currencyFormated;

    private String discount;

    private String discountFormated;

    private String gift;

    /**
     * A primitive boolean, so it defaults to false. It is read with isSale() and written with
     * setIsSale.
     */
    private boolean isSale;

    /**
     * Typed as Number, so any numeric subclass may be stored. Readers convert with intValue or
     * doubleValue, and must check for null first, because these fields have no default.
     */
    private Number maxWynks;

    private Number minWynks;

    private String moneyValue;

    private Number suggestion;

    private String wynks;

    public String getConfirmMessage () {
        return confirmMessage;
    }

    public CreditCardModel getCreditCard () {
        return creditCard;
    }

    public String getCurrency () {
        return currency;
    }

    public String getCurrencyFormated () {
        return currencyFormated;
    }

    public String getDiscount () {
        return discount;
    }

    public String getDiscountFormated () {
        return discountFormated;
    }

    public String getGift () {
        return gift;
    }

    public Number getMaxWynks () {
        return maxWynks;
    }

    public Number getMinWynks () {
        return minWynks;
    }

    public String getMoneyValue () {
        return moneyValue;
    }

    public Number getSuggestion () {
        return suggestion;
    }

    public String getWynks () {
        return wynks;
    }

    /**
     * Returns the primitive flag, false when setIsSale was never called.
     */
    public boolean isSale () {
        return isSale;
    }

    public void setConfirmMessage (final String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }

    public void setCreditCard (final CreditCardModel creditCard) {
        this.creditCard = creditCard;
    }

    public void setCurrency (final String currency) {
        this.currency = currency;
    }

    public void setCurrencyFormated (final String currencyFormated) {
        this.currencyFormated = currencyFormated;
    }

    public void setDiscount (final String discount) {
        this.discount = discount;
    }

    public void setDiscountFormated (final String discountFormated) {
        this.discountFormated = discountFormated;
    }

    public void setGift (final String gift) {
        this.gift = gift;
    }

    public void setIsSale (final boolean isSale) {
        this.isSale = isSale;
    }

    public void setMaxWynks (final Number maxWynks) {
        this.maxWynks = maxWynks;
    }

    public void setMinWynks (final Number minWynks) {
        this.minWynks = minWynks;
    }

    public void setMoneyValue (final String moneyValue) {
        this.moneyValue = moneyValue;
    }

    public void setSuggestion (final Number suggestion) {
        this.suggestion = suggestion;
    }

    public void setWynks (final String wynks) {
        this.wynks = wynks;
    }
}
