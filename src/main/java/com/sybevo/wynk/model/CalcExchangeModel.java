/*
 * Mutable data holder for an exchange calculation: numeric limits and a suggestion as Number,
 * counts as Integer, most amounts and texts as strings, two flags and a nested
 * CreditCardExchangeModel. Each accessor reads or writes one private field directly with no
 * validation, so values come back exactly as stored. Unlike the other fields, the two flags have
 * starting values: isWynks begins as true and isSale as false. Callers may set the fields in any
 * order.
 */
package com.sybevo.wynk.model;

public class CalcExchangeModel {
    private Number minWynks;
    private String totalWinks;
    private String partner;
    private String phone;
    private Number suggestion;
    private String voucher;
    private String plusWinks;
    private String moneyValue;
    private String currency;
    private Number maxWynks;
    private String wynks;
    private String currencyFormated;
    private String wynksCredit;
    private Integer installments;
    /**
     * Boxed like installments, so both stay null until set; code that unboxes them must set them
     * first or check for null.
     */
    private Integer numbers;
    private String currencyInstallments;
    private String discountFormated;
    private String confirmMessage;
    private String customerAddress;
    private String message;
    private String gift;
    private String product;
    private String provider;
    private String deal;
    private String points;
    /**
     * Boxed Boolean with a default of true, so a fresh instance reports true from getIsWynks. It
     * still becomes null if setIsWynks is given null, and unboxing that null in an if test throws
     * NullPointerException.
     */
    private Boolean isWynks = true;

    /**
     * Primitive, so it starts as false and can never hold null.
     */
    private boolean isSale;

    /**
     * Read through isSale() but written through setIsSale; both touch this same field, so code
     * using either name sees the same value.
     */
    public boolean isSale() {
        return isSale;
    }

    public void setIsSale(boolean isSale) {
        this.isSale = isSale;
    }

    /**
     * Null until setCreditCard runs. getCreditCard returns the same reference that was passed in,
     * so changes made to that object through either reference are visible through both.
     */
    private CreditCardExchangeModel creditCard;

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

    public CreditCardExchangeModel getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCardExchangeModel creditCard) {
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGift() {
        return gift;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getDeal() {
        return deal;
    }

    public void setDeal(String deal) {
        this.deal = deal;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public Integer getNumbers() {
        return numbers;
    }

    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }

    public Boolean getIsWynks() {
        return isWynks;
    }

    /**
     * The parameter is named wynks but is assigned to isWynks, not to the wynks String field; the
     * two share only a name.
     */
    public void setIsWynks(Boolean wynks) {
        isWynks = wynks;
    }
}
