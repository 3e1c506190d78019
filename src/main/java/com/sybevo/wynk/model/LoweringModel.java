/*
 * Holds one entry's values, all as strings: identifiers, sender, image and icon references, an
 * expiry date, a type with its background color, and amounts in raw and formatted forms. It has
 * plain accessors only. Nothing parses or validates a value, and nothing links value to
 * valueFormatted or balance to balanceFormatted.
 */
package com.sybevo.wynk.model;

public class LoweringModel {

    private String id_hash;
    private String sender;
    private String image;
    private String icon;
    /**
     * expirydate is plain text with no date parsing or check here, so comparing expiry dates needs
     * the caller to parse them first.
     */
    private String expirydate;
    private String accredited;
    /**
     * A string with no format check; whatever reads it must parse it.
     */
    private String typeBackgroundColor;
    private String type;
    /**
     * value and balance sit beside their formatted counterparts, and each of the four is set on
     * its own. A caller that updates one must update its pair as well to keep them matching.
     */
    private String value;
    private String currency;
    private String valueFormatted;
    private String balance;
    private String balanceFormatted;
    /**
     * A String, so leading zeros survive, unlike in a numeric field.
     */
    private String digits;

    public String getAccredited() {
        return accredited;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalanceFormatted() {
        return balanceFormatted;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDigits() {
        return digits;
    }

    public String getExpirydate() {
        return expirydate;
    }

    public String getIcon() {
        return icon;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getSender() {
        return sender;
    }

    public String getType() {
        return type;
    }

    public String getTypeBackgroundColor() {
        return typeBackgroundColor;
    }

    public String getValue() {
        return value;
    }

    public String getValueFormatted() {
        return valueFormatted;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceFormatted(String balanceFormatted) {
        this.balanceFormatted = balanceFormatted;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDigits(String digits) {
        this.digits = digits;
    }

    public void setExpirydate(String expirydate) {
        this.expirydate = expirydate;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeBackgroundColor(String typeBackgroundColor) {
        this.typeBackgroundColor = typeBackgroundColor;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueFormatted(String valueFormatted) {
        this.valueFormatted = valueFormatted;
    }
}
