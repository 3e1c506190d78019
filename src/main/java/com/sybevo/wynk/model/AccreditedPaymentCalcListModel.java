/*
 * Bean holding the values of one payment calculation: an accredited code, a token, the requested
 * and Livelo payments, a total, installment settings and a chosen payment type. It also holds
 * Boolean flags for cashback, discounts, gifts, Livelo and wynks. Every field is read and written
 * through a matching getter and setter, with no logic in between.
 */
package com.sybevo.wynk.model;

public class AccreditedPaymentCalcListModel {
    private String accredited;
    /**
     * The is-prefixed fields have accessors without the prefix. For example, isCashbackAccredited
     * is read by getCashbackAccredited and written by setCashbackAccredited. All flags are boxed,
     * so each is null until set, and unboxing a null one throws NullPointerException.
     */
    private Boolean isCashbackAccredited;
    private Boolean isCashbackChain;
    private Boolean isCashbackWynk;
    /**
     * Installment amount held as text, next to the installmentEnable flag and the installments
     * count below.
     */
    private String currencyInstallments;
    private Boolean isDiscount;
    private Boolean isDiscountPomotional;
    private Boolean isFirstCalc;
    private Boolean isGift;
    private Boolean isGiftExclusive;
    /**
     * Boxed like the flags, but without the is prefix, so its accessors keep the field name:
     * getInstallmentEnable and setInstallmentEnable.
     */
    private Boolean installmentEnable;
    /**
     * Number of installments; null when not set, so callers must check before doing arithmetic.
     */
    private Integer installments;
    private Boolean isLivelo;
    /**
     * Both the Livelo payment and the requested payment are strings and are never parsed here.
     */
    private String paymentLivelo;
    private String paymentSolicited;
    /**
     * Reference to the chosen AccreditedPaymentTypesModel, stored and returned as the same object.
     */
    private AccreditedPaymentTypesModel paymentTypesModel;
    private String token;
    /**
     * Primitive double, so total is 0.0 until set rather than null, unlike the boxed fields.
     */
    private double total;
    private Boolean isWynks;

    public String getAccredited() {
        return accredited;
    }

    public Boolean getCashbackAccredited() {
        return isCashbackAccredited;
    }

    public Boolean getCashbackChain() {
        return isCashbackChain;
    }

    public Boolean getCashbackWynk() {
        return isCashbackWynk;
    }

    public String getCurrencyInstallments() {
        return currencyInstallments;
    }

    public Boolean getDiscount() {
        return isDiscount;
    }

    public Boolean getDiscountPomotional() {
        return isDiscountPomotional;
    }

    public Boolean getFirstCalc() {
        return isFirstCalc;
    }

    public Boolean getGift() {
        return isGift;
    }

    public Boolean getGiftExclusive() {
        return isGiftExclusive;
    }

    public Boolean getInstallmentEnable() {
        return installmentEnable;
    }

    public Integer getInstallments() {
        return installments;
    }

    public Boolean getLivelo() {
        return isLivelo;
    }

    public String getPaymentLivelo() {
        return paymentLivelo;
    }

    public String getPaymentSolicited() {
        return paymentSolicited;
    }

    public AccreditedPaymentTypesModel getPaymentTypesModel() {
        return paymentTypesModel;
    }

    public String getToken() {
        return token;
    }

    /**
     * Returns 0.0 when setTotal was never called.
     */
    public double getTotal() {
        return total;
    }

    public Boolean getWynks() {
        return isWynks;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this prefix; the
     * same applies to every is-prefixed setter.
     */
    public void setCashbackAccredited(Boolean cashbackAccredited) {
        isCashbackAccredited = cashbackAccredited;
    }

    public void setCashbackChain(Boolean cashbackChain) {
        isCashbackChain = cashbackChain;
    }

    public void setCashbackWynk(Boolean cashbackWynk) {
        isCashbackWynk = cashbackWynk;
    }

    public void setCurrencyInstallments(String currencyInstallments) {
        this.currencyInstallments = currencyInstallments;
    }

    public void setDiscount(Boolean discount) {
        isDiscount = discount;
    }

    public void setDiscountPomotional(Boolean discountPomotional) {
        isDiscountPomotional = discountPomotional;
    }

    public void setFirstCalc(Boolean firstCalc) {
        isFirstCalc = firstCalc;
    }

    public void setGift(Boolean gift) {
        isGift = gift;
    }

    public void setGiftExclusive(Boolean giftExclusive) {
        isGiftExclusive = giftExclusive;
    }

    public void setInstallmentEnable(Boolean installmentEnable) {
        this.installmentEnable = installmentEnable;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    public void setLivelo(Boolean livelo) {
        isLivelo = livelo;
    }

    public void setPaymentLivelo(String paymentLivelo) {
        this.paymentLivelo = paymentLivelo;
    }

    public void setPaymentSolicited(String paymentSolicited) {
        this.paymentSolicited = paymentSolicited;
    }

    public void setPaymentTypesModel(AccreditedPaymentTypesModel paymentTypesModel) {
        this.paymentTypesModel = paymentTypesModel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setWynks(Boolean wynks) {
        isWynks = wynks;
    }
}
