/*
 * Mutable data holder that groups the figures for one buy calculation: numeric limits and a
 * suggestion as Number, most amounts and labels as ready-made strings, an installment count, and a
 * nested CreditCardModel. It has no logic of its own. Every accessor reads or writes one field
 * directly, with no validation, conversion or defensive copy, so nulls pass through and a getter
 * returns whatever its setter last stored. Callers fill it through the setters and read it back
 * through the getters in any order.
 */
package com.sybevo.wynk.model;

public class CalcBuyWynksModel {

    /**
     * Declared without an access modifier, so classes in this same package can read or replace it
     * directly as well as through getCreditCard and setCreditCard.
     */
    CreditCardModel creditCard;
    /**
     * Typed as Number, so any subclass such as Integer, Long or Double may be stored, and readers
     * must pick intValue, doubleValue or similar themselves. It is null until set.
     */
    private Number minWynks;
    /**
     * Kept as text; nothing here parses it or keeps it in step with the numeric fields.
     */
    private String totalWinks;
    private String partner;
    private Number suggestion;
    private String voucher;
    private String plusWinks;
    private String moneyValue;
    private String currency;
    private Number maxWynks;
    private String wynks;
    private String currencyFormated;
    private String wynksCredit;
    /**
     * Boxed, so it is null until setInstallments is called, and unboxing it to int before then
     * throws NullPointerException.
     */
    private Integer installments;
    private String currencyInstallments;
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

    public String getCurrencyInstallments() {
        return currencyInstallments;
    }

    public void setCurrencyInstallments(String currencyInstallments) {
        this.currencyInstallments = currencyInstallments;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    public String getWynksCredit() {
        return wynksCredit;
    }

    public void setWynksCredit(String wynksCredit) {
        this.wynksCredit = wynksCredit;
    }

    public CreditCardModel getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCardModel creditCard) {
        this.creditCard = creditCard;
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

    public Number getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(Number suggestion) {
        this.suggestion = suggestion;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public String getPlusWinks() {
        return plusWinks;
    }

    public void setPlusWinks(String plusWinks) {
        this.plusWinks = plusWinks;
    }

    public String getMoneyValue() {
        return moneyValue;
    }

    public void setMoneyValue(String moneyValue) {
        this.moneyValue = moneyValue;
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
