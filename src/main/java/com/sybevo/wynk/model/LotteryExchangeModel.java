/*
 * Carries the data of one lottery exchange: many amount and text values as strings, a list of
 * LuckNumberModel entries, a nested LotteryModel and a CreditCardExchangeModel. It only stores and
 * returns what its setters receive. No method converts, checks or derives a value, so each raw
 * amount string and its Formated counterpart are held side by side and never kept in step here.
 */
package com.sybevo.wynk.model;

import java.util.ArrayList;

public class LotteryExchangeModel {

    /**
     * Amounts such as minWynks, maxWynks, discount and wynks are held as strings, so any
     * arithmetic on them needs the caller to parse them first.
     */
    private String currencyInstallments;
    private String confirmMessage;
    private String currency;
    private String minWynks;
    private String maxWynks;
    private String discount;
    private String suggestion;
    private String partner;
    private String discountFormated;
    private String currencyFormated;
    private String provider;
    private String wynks;

    /**
     * getNumbers returns this same list object, so changes made through it show up here. It is
     * null until setNumbers runs.
     */
    private ArrayList<LuckNumberModel> numbers;

    /**
     * Integer rather than int, so it is null when never set, and unboxing it into an int then
     * throws NullPointerException.
     */
    private Integer installments;
    private String lotteryId;
    /**
     * creditCard and lottery are stored as the references given, and both stay null until set.
     */
    private CreditCardExchangeModel creditCard;
    private LotteryModel lottery;
    /**
     * Defaults to false. The getter is isSale() and the setter is setIsSale(), both named after
     * the field rather than after a property called sale.
     */
    private boolean isSale;

    public String getConfirmMessage() {
        return confirmMessage;
    }

    public CreditCardExchangeModel getCreditCard() {
        return creditCard;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyFormated() {
        return currencyFormated;
    }

    public String getCurrencyInstallments() {
        return currencyInstallments;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountFormated() {
        return discountFormated;
    }

    public Integer getInstallments() {
        return installments;
    }

    public LotteryModel getLottery() {
        return lottery;
    }

    public String getLotteryId() {
        return lotteryId;
    }

    public String getMaxWynks() {
        return maxWynks;
    }

    public String getMinWynks() {
        return minWynks;
    }

    public ArrayList<LuckNumberModel> getNumbers() {
        return numbers;
    }

    public String getPartner() {
        return partner;
    }

    public String getProvider() {
        return provider;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getWynks() {
        return wynks;
    }

    public boolean isSale() {
        return isSale;
    }

    public void setConfirmMessage(String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }

    public void setCreditCard(CreditCardExchangeModel creditCard) {
        this.creditCard = creditCard;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyFormated(String currencyFormated) {
        this.currencyFormated = currencyFormated;
    }

    public void setCurrencyInstallments(String currencyInstallments) {
        this.currencyInstallments = currencyInstallments;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountFormated(String discountFormated) {
        this.discountFormated = discountFormated;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    public void setIsSale(boolean sale) {
        isSale = sale;
    }

    public void setLottery(LotteryModel lottery) {
        this.lottery = lottery;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public void setMaxWynks(String maxWynks) {
        this.maxWynks = maxWynks;
    }

    public void setMinWynks(String minWynks) {
        this.minWynks = minWynks;
    }

    public void setNumbers(ArrayList<LuckNumberModel> numbers) {
        this.numbers = numbers;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setWynks(String wynks) {
        this.wynks = wynks;
    }

}
