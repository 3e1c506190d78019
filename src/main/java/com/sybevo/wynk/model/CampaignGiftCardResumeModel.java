/*
 * Mutable summary record for one campaign: its hash identifier, name, image, logo and title, a
 * total kept as text and two Integer counts. Accessors read and write the fields directly with no
 * checks.
 */
package com.sybevo.wynk.model;

public class CampaignGiftCardResumeModel {
    private String campaign_hash;
    private String name;
    private String campaignImage;
    private String campaignLogo;
    private String campaignTitle;
    /**
     * A String, unlike the two counts below; nothing here computes it from sendGifts and myGifts
     * or keeps it in step with them.
     */
    private String total;
    /**
     * Boxed Integer, so each count is null until set, and unboxing it before then throws
     * NullPointerException.
     */
    private Integer sendGifts;
    private Integer myGifts;


    public String getCampaign_hash() {
        return campaign_hash;
    }

    public void setCampaign_hash(String campaign_hash) {
        this.campaign_hash = campaign_hash;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCampaignImage() {
        return campaignImage;
    }

    public void setCampaignImage(String campaignImage) {
        this.campaignImage = campaignImage;
    }

    public String getCampaignLogo() {
        return campaignLogo;
    }

    public void setCampaignLogo(String campaignLogo) {
        this.campaignLogo = campaignLogo;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public Integer getSendGifts() {
        return sendGifts;
    }

    public void setSendGifts(Integer sendGifts) {
        this.sendGifts = sendGifts;
    }

    public Integer getMyGifts() {
        return myGifts;
    }

    public void setMyGifts(Integer myGifts) {
        this.myGifts = myGifts;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
