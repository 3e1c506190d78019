/*
 * Bean for one deal payment option: icon, idHash, title and value, all strings and each null until
 * set.
 */
package com.sybevo.wynk.model;

public class AccreditedPaymentOptionDealModel {
    private String icon;
    private String idHash;
    private String title;
    /**
     * Held as text, not a number, so a caller must parse it before any arithmetic.
     */
    private String value;

    public String getIcon() {
        return icon;
    }

    public String getIdHash() {
        return idHash;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdHash(String idHash) {
        this.idHash = idHash;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
