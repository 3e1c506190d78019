/*
 * Describes a single scratch card as a serializable bean: campaign texts and images, a number,
 * acquisition, redemption, scratched and viewed values kept as plain strings, status and type
 * codes, and optional gift and shopping gift objects. Getters and setters only store and return
 * values. They parse none of those strings and create no link between status and the other fields.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * Java serialization also writes gift and shoppingGift, so their types must be Serializable for
 * writeObject to succeed whenever either one is non-null. No serialVersionUID is declared, so the
 * runtime computes one from the class shape, and adding or removing a field changes it.
 */
public class ScratchCardModel implements Serializable {

    private String acquisition;
    private String campaignId;
    private String campaignImage;
    private String campaignSubtitle;
    private String campaignTitle;
    private String campaignWatermark;
    /**
     * The only primitive field, so it starts as false rather than null and isContemplated() can
     * never throw on unboxing.
     */
    private boolean  contemplated;
    private GiftModel gift;
    private String id_hash;
    private String instructionText;
    private String number;
    private String redemption;
    private String scratchImage;
    private String scratched;
    private ShoppingGiftModel shoppingGift;
    /**
     * Boxed codes: an unset status or type reads as null, and unboxing it into an int throws a
     * NullPointerException.
     */
    private Integer status;
    private Integer type;
    private String viewed;

    public String getAcquisition() {
        return acquisition;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignImage() {
        return campaignImage;
    }

    public String getCampaignSubtitle() {
        return campaignSubtitle;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getCampaignWatermark() {
        return campaignWatermark;
    }

    public GiftModel getGift() {
        return gift;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getInstructionText() {
        return instructionText;
    }

    public String getNumber() {
        return number;
    }

    public String getRedemption() {
        return redemption;
    }

    public String getScratchImage() {
        return scratchImage;
    }

    public String getScratched() {
        return scratched;
    }

    public ShoppingGiftModel getShoppingGift() {
        return shoppingGift;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public String getViewed() {
        return viewed;
    }

    public boolean isContemplated() {
        return contemplated;
    }

    public void setAcquisition(String acquisition) {
        this.acquisition = acquisition;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignImage(String campaignImage) {
        this.campaignImage = campaignImage;
    }

    public void setCampaignSubtitle(String campaignSubtitle) {
        this.campaignSubtitle = campaignSubtitle;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public void setCampaignWatermark(String campaignWatermark) {
        this.campaignWatermark = campaignWatermark;
    }

    public void setContemplated(boolean contemplated) {
        this.contemplated = contemplated;
    }

    public void setGift(GiftModel gift) {
        this.gift = gift;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRedemption(String redemption) {
        this.redemption = redemption;
    }

    public void setScratchImage(String scratchImage) {
        this.scratchImage = scratchImage;
    }

    public void setScratched(String scratched) {
        this.scratched = scratched;
    }

    public void setShoppingGift(ShoppingGiftModel shoppingGift) {
        this.shoppingGift = shoppingGift;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setViewed(String viewed) {
        this.viewed = viewed;
    }
}
