/*
 * Describes one installment choice, with the per-installment amounts held in a nested
 * PaymentInstallmentCalcModel. Three label getters build display text from code and calc:
 * getCodeLabel gives the count with an x suffix, and the two portion labels append calc's
 * formatted portion value, one as plain text and one wrapped in a bold tag. calc must be set
 * before either portion label is used.
 */
package com.sybevo.wynk.model;

public class PaymentInstallmentModel {

    private String accredited;
    /**
     * Primitive fields default to 0.0 and false when never set.
     */
    private double amount;
    private PaymentInstallmentCalcModel calc;
    private Integer code;
    private String hash;
    private String id_hash;
    private String partner;
    private String paymentSolicited;
    private boolean selected;

    /**
     * Example: code 3 gives "3x"; a null code gives "nullx" because string concatenation prints
     * null.
     */
    public String getCodeLabel() {
        return getCode()+"x";
    }

    public String getPortionValueFormatedLabel() {
        // Example: code 3 and a formatted portion "R$ 10,00" give "3x de R$ 10,00"; a null calc
        // throws NullPointerException.
        return getCodeLabel() + " de " + getCalc().getPortionValueFormated();
    }

    public String getPortionValueHtmlFormatedLabel() {
        // Same text as getPortionValueFormatedLabel, with the portion value inside b tags for HTML
        // display.
        return getCodeLabel() + " de <b>" + getCalc().getPortionValueFormated() + "</b>";
    }

    public String getAccredited() {
        return accredited;
    }

    public double getAmount() {
        return amount;
    }

    public PaymentInstallmentCalcModel getCalc() {
        return calc;
    }

    public Integer getCode() {
        return code;
    }

    public String getHash() {
        return hash;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getPartner() {
        return partner;
    }

    public String getPaymentSolicited() {
        return paymentSolicited;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCalc(PaymentInstallmentCalcModel calc) {
        this.calc = calc;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPaymentSolicited(String paymentSolicited) {
        this.paymentSolicited = paymentSolicited;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
