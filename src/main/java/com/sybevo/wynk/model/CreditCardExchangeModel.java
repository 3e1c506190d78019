/*
 * Holds the card fields for an exchange request as independent strings, with no validation or
 * formatting. Instances come from the constructor plus setters, or from valueOf, which carries
 * over only the hash id of an existing CreditCardModel. Unlike CreditCardCheckModel, every getter
 * here returns null for a field that was never set.
 */
package com.sybevo.wynk.model;

public class CreditCardExchangeModel {

    private String brandCard;

    private String cardName;

    private String cardNumber;

    private String cep;

    private String expirationDate;

    private String hashCap;

    private String id_hash;

    private String securityCode;

    /**
     * Builds a new instance whose only populated field is id_hash, taken from model. Brand, name,
     * number, cep, expiration date, hashCap and security code stay null. Passing a null model
     * throws NullPointerException at the getId_hash call.
     */
    public static CreditCardExchangeModel valueOf(CreditCardModel model) {
        CreditCardExchangeModel result = new CreditCardExchangeModel();
        result.setId_hash(model.getId_hash());
        return result;
    }

    public String getBrandCard() {
        return brandCard;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCep() {
        return cep;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getHashCap() {
        return hashCap;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setBrandCard(String brandCard) {
        this.brandCard = brandCard;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setHashCap(String hashCap) {
        this.hashCap = hashCap;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }
}
