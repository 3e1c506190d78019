/*
 * Bean for a gift-card payment option. Two label methods build display texts from the title and
 * balence strings, formatting the amount with Numbers.formatPT_BR. When the text is blank, they
 * fall back to a zero amount.
 */
package com.sybevo.wynk.model;

import com.sybevo.wynk.utils.Numbers;

import org.apache.commons.lang3.StringUtils;

public class AccreditedPaymentOptionGiftCardModel {
    private String balence;
    private String title;
    private String expiry;
    private String icon;
    private String idHash;
    private String sender;

    /**
     * For a null, empty or whitespace-only title, returns "Valor R$ 0,00" without calling Numbers.
     * Otherwise it prefixes "Valor " to the formatted title.
     */
    public String getTitleLabel() {
        String t = getTitle();
        return StringUtils.isNotBlank(t) ? "Valor " + Numbers.formatPT_BR(t) : "Valor R$ 0,00";
    }

    /**
     * Same rule as getTitleLabel, using balence and the "Saldo " prefix; for example, a blank
     * balence gives "Saldo R$ 0,00".
     */
    public String getBalenceLabel() {
        String b = getBalence();
        return StringUtils.isNotBlank(b) ? "Saldo " + Numbers.formatPT_BR(b) : "Saldo R$ 0,00";
    }

    public String getBalence() {
        return balence;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getIcon() {
        return icon;
    }

    public String getIdHash() {
        return idHash;
    }

    public String getSender() {
        return sender;
    }

    public String getTitle() {
        return title;
    }

    public void setBalence(String balence) {
        this.balence = balence;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdHash(String idHash) {
        this.idHash = idHash;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
