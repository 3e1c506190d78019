/*
 * Carries a card's description, currency, id and text as plain properties. Three getters turn a
 * null field into an empty string, so callers can concatenate or compare them without null checks.
 * getId alone returns null when unset.
 */
package com.sybevo.wynk.model;

public class CreditCardCheckModel {

    private String cardDescripition;
    private String currency;
    private String id;
    private String textdesc;

    public String getCardDescripition() {
        return cardDescripition == null ? "" : cardDescripition;
    }

    public String getCurrency() {
        return currency == null ? "" : currency;
    }

    public String getId() {
        return id;
    }

    public String getTextdesc() {
        return textdesc == null ? "" : textdesc;
    }

    public void setCardDescripition(String cardDescripition) {
        this.cardDescripition = cardDescripition;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTextdesc(String textdesc) {
        this.textdesc = textdesc;
    }
}
