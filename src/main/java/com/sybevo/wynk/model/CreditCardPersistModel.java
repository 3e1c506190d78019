/*
 * Holds the card fields for storing a card: the same eight strings as CreditCardExchangeModel plus
 * a type. It has no factory or defaults, so a caller fills every value through setters, and each
 * unset getter returns null. Neither this class nor CreditCardExchangeModel converts one into the
 * other.
 */
package com.sybevo.wynk.model;

public class CreditCardPersistModel {

    private String brandCard;

    private String cardName;

    private String cardNumber;

    private String cep;

    private String expirationDate;

    private String hashCap;

    private String id_hash;

    private String securityCode;

    /**
     * Stored as given with no check. In CreditCardModel, the only code values mapped to text are
     * "1" and "2".
     */
    private String type;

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

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }
}
