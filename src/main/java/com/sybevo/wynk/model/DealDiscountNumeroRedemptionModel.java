/*
 * Holds the redemption details of a deal as a mutable bean in which every field, including the
 * dates and expiry values, is a String read and written directly by its getter and setter. An
 * unset field is null, and no method parses, formats or checks the values.
 */
package com.sybevo.wynk.model;

public class DealDiscountNumeroRedemptionModel {

    /**
     * barcode and qrcode are stored as plain text; nothing here renders or validates them.
     */
    private String barcode;
    private String codeLabel;
    private String date;
    /**
     * dateUsed, dateUsedFormated and dateUsedLabel are three independent strings. Setting one does
     * not update the others, so whoever fills the object must keep them consistent.
     */
    private String dateUsed;
    private String dateUsedFormated;
    private String dateUsedLabel;
    /**
     * expiry and expiryDays are separate text fields with no derived link between them, and
     * expiryDays must be parsed before any arithmetic.
     */
    private String expiry;
    private String expiryDays;
    private String id;
    private String qrcode;
    private String status;

    public String getBarcode() {
        return barcode;
    }

    public String getCodeLabel() {
        return codeLabel;
    }

    public String getDate() {
        return date;
    }

    public String getDateUsed() {
        return dateUsed;
    }

    public String getDateUsedFormated() {
        return dateUsedFormated;
    }

    public String getDateUsedLabel() {
        return dateUsedLabel;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getExpiryDays() {
        return expiryDays;
    }

    public String getId() {
        return id;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getStatus() {
        return status;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCodeLabel(String codeLabel) {
        this.codeLabel = codeLabel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateUsed(String dateUsed) {
        this.dateUsed = dateUsed;
    }

    public void setDateUsedFormated(String dateUsedFormated) {
        this.dateUsedFormated = dateUsedFormated;
    }

    public void setDateUsedLabel(String dateUsedLabel) {
        this.dateUsedLabel = dateUsedLabel;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setExpiryDays(String expiryDays) {
        this.expiryDays = expiryDays;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
