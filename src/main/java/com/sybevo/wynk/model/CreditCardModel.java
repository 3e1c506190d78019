/*
 * Describes a stored card and turns its type code into display text. getTypeLabel and getTypeName
 * both read the code through getType and map the same two codes, differing only in wording and
 * fallback. getChecked replaces a null selection flag with false. Every other accessor passes the
 * raw field through, nulls included.
 */
package com.sybevo.wynk.model;

public class CreditCardModel {
    private String accredited;

    private String alias;

    private String brand;

    private String cardName;

    /**
     * Boxed, so it can be null when never set; read it through getChecked to get false instead.
     */
    private Boolean checked;

    private String customer;

    private String data1;

    private String data2;

    private String enablen;

    private String expirationDate;

    private String hash;

    private String id_hash;

    private String register;

    private String type;

    /**
     * Matches exactly and is case-sensitive: "1" yields "Cartão de Crédito" and "2" yields "Cartão
     * de Débito". Null or any other text, for example "01" or " 1", yields "--". The null checks
     * come first, so a missing type never throws.
     */
    public String getTypeLabel() {
        String type = getType();
        if (type != null && type.equals("1")) {
            return "Cartão de Crédito";
        } else if (type != null && type.equals("2")) {
            return "Cartão de Débito";
        }
        return "--";
    }

    /**
     * Uses the same code mapping as getTypeLabel with the shorter words "Crédito" and "Débito". An
     * unknown or null type gives an empty string instead of "--".
     */
    public String getTypeName() {
        String type = getType();
        if (type != null && type.equals("1")) {
            return "Crédito";
        } else if (type != null && type.equals("2")) {
            return "Débito";
        }
        return "";
    }

    /**
     * Returns false for null without writing it back, so the field stays null until setChecked is
     * called.
     */
    public Boolean getChecked() {
        return checked == null ? false : checked;
    }

    public String getAccredited() {
        return accredited;
    }

    public String getAlias() {
        return alias;
    }

    public String getBrand() {
        return brand;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCustomer() {
        return customer;
    }

    public String getData1() {
        return data1;
    }

    public String getData2() {
        return data2;
    }

    public String getEnablen() {
        return enablen;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getHash() {
        return hash;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getRegister() {
        return register;
    }

    public String getType() {
        return type;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public void setEnablen(String enablen) {
        this.enablen = enablen;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public void setType(String type) {
        this.type = type;
    }
}
