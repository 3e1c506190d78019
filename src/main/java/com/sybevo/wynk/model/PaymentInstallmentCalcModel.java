/*
 * Holds one installment calculation as four strings: a raw currency and a raw portion value, each
 * paired with a formatted copy.
 */
package com.sybevo.wynk.model;

public class PaymentInstallmentCalcModel {
    /**
     * No conversion happens here; setting currency leaves currencyFormated untouched, so each pair
     * must be filled separately.
     */
    private String currency;
    private String currencyFormated;
    private String portionValue;
    private String portionValueFormated;

    public String getCurrency() {
        return currency;
    }

    public String getCurrencyFormated() {
        return currencyFormated;
    }

    public String getPortionValue() {
        return portionValue;
    }

    public String getPortionValueFormated() {
        return portionValueFormated;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyFormated(String currencyFormated) {
        this.currencyFormated = currencyFormated;
    }

    public void setPortionValue(String portionValue) {
        this.portionValue = portionValue;
    }

    public void setPortionValueFormated(String portionValueFormated) {
        this.portionValueFormated = portionValueFormated;
    }
}
