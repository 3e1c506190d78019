/*
 * Holds one discount record as a mutable bean whose getters and setters read and store each field
 * directly. Every field is a reference type, so unset values are null, and no method converts or
 * validates them.
 */
package com.sybevo.wynk.model;

public class DiscountModel {

    /**
     * accredited and status are Integer and may be null; unboxing either to an int throws
     * NullPointerException when unset.
     */
    private Integer accredited;
    private String accreditedName;
    /**
     * acquisition, cancel, expiration and redemption are kept as strings with no date parsing.
     */
    private String acquisition;
    private String campaignImage;
    private String cancel;
    private String expiration;
    /**
     * gift is a nested GiftModel held by reference, unlike the String gift of DealDiscountModel,
     * and may be null.
     */
    private GiftModel gift;
    private String id;
    private String id_hash;
    private String number;
    private String redemption;
    private Integer status;
    /**
     * value is a Double and may be null, so check it before unboxing to a double.
     */
    private Double value;

    public Integer getAccredited() {
        return accredited;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public String getAcquisition() {
        return acquisition;
    }

    public String getCampaignImage() {
        return campaignImage;
    }

    public String getCancel() {
        return cancel;
    }

    public String getExpiration() {
        return expiration;
    }

    public GiftModel getGift() {
        return gift;
    }

    public String getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getNumber() {
        return number;
    }

    public String getRedemption() {
        return redemption;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getValue() {
        return value;
    }

    public void setAccredited(Integer accredited) {
        this.accredited = accredited;
    }

    public void setAccreditedName(String accreditedName) {
        this.accreditedName = accreditedName;
    }

    public void setAcquisition(String acquisition) {
        this.acquisition = acquisition;
    }

    public void setCampaignImage(String campaignImage) {
        this.campaignImage = campaignImage;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setGift(GiftModel gift) {
        this.gift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRedemption(String redemption) {
        this.redemption = redemption;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
