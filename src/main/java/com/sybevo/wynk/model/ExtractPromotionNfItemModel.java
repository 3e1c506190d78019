/*
 * Holds one entry of a promotion listing as plain mutable state: ids, gift texts, item amounts and
 * availability, all kept as Strings, plus a list of detail entries under statements. Only the
 * implicit no-argument constructor exists, so each field is null until its setter runs. Getters
 * hand back exactly what was stored, with no parsing or formatting in between.
 * ExtractPromotionNfModel collects instances of this class in its list.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class ExtractPromotionNfItemModel {

    private String campaignId;

    private String creditGifts;

    private String customerId;

    private String giftId;

    /**
     * The underscore in giftId_hash and id_hash is carried into the accessor names
     * (getGiftId_hash, setId_hash), so renaming a field means renaming its pair of accessors as
     * well.
     */
    private String giftId_hash;

    private String giftMessage;

    private String giftSubtitle;

    private String giftTitle;

    private String id_hash;

    /**
     * itemAmount and itemAmountFormatted are independent fields. Setting one never updates the
     * other, so whoever fills them must keep the raw and formatted values in step.
     */
    private String itemAmount;

    private String itemAmountFormatted;

    private String itemName;

    /**
     * Availability has both a raw and a formatted field, but the minimum exists only in formatted
     * form (itemsMinimumFormatted), so no raw minimum can be read back from this class.
     */
    private String itemsAvailable;

    private String itemsAvailableFormatted;

    private String itemsMinimumFormatted;

    private String scratchGifts;

    /**
     * The list reference is stored as given, not copied. Items added to or removed from the
     * caller's list afterwards show up here too.
     */
    private List<ExtractPromotionNfItemDetailModel> statements;

    public String getCampaignId () {
        return campaignId;
    }

    public String getCreditGifts () {
        return creditGifts;
    }

    public String getCustomerId () {
        return customerId;
    }

    public String getGiftId () {
        return giftId;
    }

    public String getGiftId_hash () {
        return giftId_hash;
    }

    public String getGiftMessage () {
        return giftMessage;
    }

    public String getGiftSubtitle () {
        return giftSubtitle;
    }

    public String getGiftTitle () {
        return giftTitle;
    }

    public String getId_hash () {
        return id_hash;
    }

    public String getItemAmount () {
        return itemAmount;
    }

    public String getItemAmountFormatted () {
        return itemAmountFormatted;
    }

    public String getItemName () {
        return itemName;
    }

    public String getItemsAvailable () {
        return itemsAvailable;
    }

    public String getItemsAvailableFormatted () {
        return itemsAvailableFormatted;
    }

    public String getItemsMinimumFormatted () {
        return itemsMinimumFormatted;
    }

    public String getScratchGifts () {
        return scratchGifts;
    }

    /**
     * Returns the stored list object itself, or null when setStatements was never called. Callers
     * iterating it must check for null first.
     */
    public List<ExtractPromotionNfItemDetailModel> getStatements () {
        return statements;
    }

    public void setCampaignId (final String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCreditGifts (final String creditGifts) {
        this.creditGifts = creditGifts;
    }

    public void setCustomerId (final String customerId) {
        this.customerId = customerId;
    }

    public void setGiftId (final String giftId) {
        this.giftId = giftId;
    }

    public void setGiftId_hash (final String giftId_hash) {
        this.giftId_hash = giftId_hash;
    }

    public void setGiftMessage (final String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setGiftSubtitle (final String giftSubtitle) {
        this.giftSubtitle = giftSubtitle;
    }

    public void setGiftTitle (final String giftTitle) {
        this.giftTitle = giftTitle;
    }

    public void setId_hash (final String id_hash) {
        this.id_hash = id_hash;
    }

    public void setItemAmount (final String itemAmount) {
        this.itemAmount = itemAmount;
    }

    public void setItemAmountFormatted (final String itemAmountFormatted) {
        this.itemAmountFormatted = itemAmountFormatted;
    }

    public void setItemName (final String itemName) {
        this.itemName = itemName;
    }

    public void setItemsAvailable (final String itemsAvailable) {
        this.itemsAvailable = itemsAvailable;
    }

    public void setItemsAvailableFormatted (final String itemsAvailableFormatted) {
        this.itemsAvailableFormatted = itemsAvailableFormatted;
    }

    public void setItemsMinimumFormatted (final String itemsMinimumFormatted) {
        this.itemsMinimumFormatted = itemsMinimumFormatted;
    }

    public void setScratchGifts (final String scratchGifts) {
        this.scratchGifts = scratchGifts;
    }

    /**
     * Replaces the whole list reference; a null argument is accepted and simply stored.
     */
    public void setStatements (final List<ExtractPromotionNfItemDetailModel> statements) {
        this.statements = statements;
    }
}
