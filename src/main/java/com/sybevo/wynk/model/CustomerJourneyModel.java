/*
 * Holds one customer's journey entry for a campaign: identifiers, campaign title and image,
 * instruction text, status and the attached CampaignGiftModel. Every field except the gift is a
 * String, including ids such as campaign, customer, id and nfId, so numeric comparison or
 * arithmetic needs parsing by the caller. CustomerVoucherModel carries most of the same names but
 * types those ids as Integer and uses GiftModel, so copying between the two needs conversion.
 */
package com.sybevo.wynk.model;

public class CustomerJourneyModel {

    private String acquisition;

    private String campaign;

    private String campaignImage;

    private String campaignTitle;

    private String chain;

    private String code;

    private String customer;

    /**
     * The only field not held as text. The getter and setter pass the same CampaignGiftModel
     * reference, so changes made to the returned object are seen through this entry too.
     */
    private CampaignGiftModel gift;

    /**
     * Two distinct identifiers are kept. id and id_hash are set independently, and nothing here
     * keeps them consistent.
     */
    private String id;

    private String id_hash;

    private String instructionText;

    private String journey;

    private String nfId;

    private String redemption;

    private String shopping;

    /**
     * Status is free text here, so any comparison is by string equality; for example, "1" does not
     * equal "01".
     */
    private String status;

    public String getAcquisition() {
        return acquisition;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCampaignImage() {
        return campaignImage;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getChain() {
        return chain;
    }

    public String getCode() {
        return code;
    }

    public String getCustomer() {
        return customer;
    }

    public CampaignGiftModel getGift() {
        return gift;
    }

    public String getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getInstructionText() {
        return instructionText;
    }

    public String getJourney() {
        return journey;
    }

    public String getNfId() {
        return nfId;
    }

    public String getRedemption() {
        return redemption;
    }

    public String getShopping() {
        return shopping;
    }

    public String getStatus() {
        return status;
    }

    public void setAcquisition(String acquisition) {
        this.acquisition = acquisition;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCampaignImage(String campaignImage) {
        this.campaignImage = campaignImage;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setGift(CampaignGiftModel gift) {
        this.gift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    public void setJourney(String journey) {
        this.journey = journey;
    }

    public void setNfId(String nfId) {
        this.nfId = nfId;
    }

    public void setRedemption(String redemption) {
        this.redemption = redemption;
    }

    public void setShopping(String shopping) {
        this.shopping = shopping;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
