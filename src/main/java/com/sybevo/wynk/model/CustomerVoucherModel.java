/*
 * Holds one customer voucher: numeric identifiers as Integers, campaign title and image,
 * instruction text, acquisition and redemption strings, a lottery date and the attached GiftModel.
 * Accessors pass values straight through with no defaults, so any unset field reads as null.
 * Compared with CustomerJourneyModel, it adds lotteryDate and voucher, types the ids as Integer
 * and uses GiftModel.
 */
package com.sybevo.wynk.model;

public class CustomerVoucherModel {
    private String acquisition;

    /**
     * Integer fields are boxed, so assigning an unset one to an int, as in int c = getCampaign(),
     * throws NullPointerException. Compare two of them with equals, because == on boxed values
     * outside the cached range -128 to 127 compares object identity.
     */
    private Integer campaign;

    private String campaignImage;

    private String campaignTitle;

    private String code;

    private Integer customer;

    /**
     * Returned by reference, so edits to the gift affect this voucher too.
     */
    private GiftModel gift;

    private Integer id;

    private String id_hash;

    private String instructionText;

    /**
     * lotteryDate is plain text with no format checked. acquisition and redemption are also
     * strings, while status is an Integer.
     */
    private String lotteryDate;

    private Integer nfId;

    private String redemption;

    private Integer shopping;

    private Integer status;

    /**
     * voucher is separate from id and id_hash, and nothing here keeps the three identifiers
     * consistent.
     */
    private Integer voucher;

    public String getAcquisition() {
        return acquisition;
    }

    public Integer getCampaign() {
        return campaign;
    }

    public String getCampaignImage() {
        return campaignImage;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getCode() {
        return code;
    }

    public Integer getCustomer() {
        return customer;
    }

    public GiftModel getGift() {
        return gift;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getInstructionText() {
        return instructionText;
    }

    public String getLotteryDate() {
        return lotteryDate;
    }

    public Integer getNfId() {
        return nfId;
    }

    public String getRedemption() {
        return redemption;
    }

    public Integer getShopping() {
        return shopping;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getVoucher() {
        return voucher;
    }

    public void setAcquisition(String acquisition) {
        this.acquisition = acquisition;
    }

    public void setCampaign(Integer campaign) {
        this.campaign = campaign;
    }

    public void setCampaignImage(String campaignImage) {
        this.campaignImage = campaignImage;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustomer(Integer customer) {
        this.customer = customer;
    }

    public void setGift(GiftModel gift) {
        this.gift = gift;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setInstructionText(String instructionText) {
        this.instructionText = instructionText;
    }

    public void setLotteryDate(String lotteryDate) {
        this.lotteryDate = lotteryDate;
    }

    public void setNfId(Integer nfId) {
        this.nfId = nfId;
    }

    public void setRedemption(String redemption) {
        this.redemption = redemption;
    }

    public void setShopping(Integer shopping) {
        this.shopping = shopping;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVoucher(Integer voucher) {
        this.voucher = voucher;
    }
}
