/*
 * Bean holding a price, an accredited code, the currency in raw and formatted form, and a list of
 * payment types. It also holds installment fields and a requested-payment string. The
 * five-argument constructor fills the first five fields; the installment fields and
 * paymentSolicited are set only through setters.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class AccreditedPaymentConfirmModel {
    private String accredited;
    private String currency;
    private String currencyFormatted;
    /**
     * The list passed to the constructor or setter is stored as the same reference. Later changes
     * the caller makes to that list are therefore seen through getPaymentTypes.
     */
    private List<AccreditedPaymentTypesModel> paymentTypes;
    /**
     * Primitive double, 0.0 until set by the constructor or setPrice.
     */
    private double price;
    private String currencyInstallments;
    /**
     * Boxed, so getInstallmentEnable returns null, not false, when it was never set.
     */
    private Boolean installmentEnable;
    private Integer installments;
    private String paymentSolicited;

    /**
     * Leaves every reference field null and price at 0.0.
     */
    public AccreditedPaymentConfirmModel() {

    }

    /**
     * Parameter order differs from field order: price comes first, then accredited, currency,
     * currencyFormatted and paymentTypes. currencyInstallments, installmentEnable, installments
     * and paymentSolicited stay null.
     */
    public AccreditedPaymentConfirmModel(double price, String accredited, String currency, String currencyFormatted,
                                         List<AccreditedPaymentTypesModel> paymentTypes) {
        this.price = price;
        this.accredited = accredited;
        this.currency = currency;
        this.currencyFormatted = currencyFormatted;
        this.paymentTypes = paymentTypes;
    }

    public String getAccredited() {
        return accredited;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyFormatted() {
        return currencyFormatted;
    }

    public String getCurrencyInstallments() {
        return currencyInstallments;
    }

    public Boolean getInstallmentEnable() {
        return installmentEnable;
    }

    public Integer getInstallments() {
        return installments;
    }

    public String getPaymentSolicited() {
        return paymentSolicited;
    }

    public List<AccreditedPaymentTypesModel> getPaymentTypes() {
        return paymentTypes;
    }

    public double getPrice() {
        return price;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyFormatted(String currencyFormatted) {
        this.currencyFormatted = currencyFormatted;
    }

    public void setCurrencyInstallments(String currencyInstallments) {
        this.currencyInstallments = currencyInstallments;
    }

    public void setInstallmentEnable(Boolean installmentEnable) {
        this.installmentEnable = installmentEnable;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

    public void setPaymentSolicited(String paymentSolicited) {
        this.paymentSolicited = paymentSolicited;
    }

    public void setPaymentTypes(List<AccreditedPaymentTypesModel> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
