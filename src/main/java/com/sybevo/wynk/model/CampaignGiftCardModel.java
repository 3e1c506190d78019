/*
 * Mutable data holder for one gift-card entry: type, description and url, campaign and partner
 * identifiers with their hash forms, several image and color strings, start and end as text, a
 * customer string, a value range as Double and two primitive flags. Each accessor reads or writes
 * one field directly with no validation, so the string and Double fields start null while the
 * flags start false. Nothing here relates the fields to one another, and callers fill and read
 * them in any order.
 */
package com.sybevo.wynk.model;

public class CampaignGiftCardModel {

    private String type;
    private String description;
    private String url;
    /**
     * The underscored names are kept in the accessors (getCampaign_hash, getPartner_hash,
     * getId_hash), so bean-based mapping uses the same underscored property names.
     */
    private String campaign_hash;
    private String id_hash;
    private String campaign;
    private String accredited;
    private String partner;
    private String partner_hash;
    private String campaignImage;
    private String imageV2;
    private String campaignLogo;
    private String image;
    private String title;
    private String campaignTitle;
    private String status;
    private String textColor;
    private String color;
    private String campaignTermsUrl;
    /**
     * start and end are plain strings that nothing here parses, so ordering or comparing them
     * needs parsing by the caller.
     */
    private String start;
    private String end;
    private String customer;
    /**
     * Boxed Double, so either bound can be null. minValue and maxValue are stored independently,
     * and any ordering between them is left to the code that sets them.
     */
    private Double maxValue;
    private Double minValue;
    /**
     * Primitive, so it defaults to false and cannot be null. The getter is named getIsExclusive,
     * which bean introspection reports as the property isExclusive.
     */
    private boolean isExclusive;

    public boolean getIsExclusive() {
        return isExclusive;
    }

    public void setIsExclusive(boolean exclusive) {
        isExclusive = exclusive;
    }

    /**
     * Primitive, so it is false on a new instance. Its accessors are isSale and setSale, which
     * bean introspection pairs as the property sale.
     */
    private boolean isSale;

    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCampaign_hash() {
        return campaign_hash;
    }

    public void setCampaign_hash(String campaign_hash) {
        this.campaign_hash = campaign_hash;
    }

    public String getId_hash() {
        return id_hash;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getAccredited() {
        return accredited;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPartner_hash() {
        return partner_hash;
    }

    public void setPartner_hash(String partner_hash) {
        this.partner_hash = partner_hash;
    }

    public String getCampaignImage() {
        return campaignImage;
    }

    public void setCampaignImage(String campaignImage) {
        this.campaignImage = campaignImage;
    }

    public String getImageV2() {
        return imageV2;
    }

    public void setImageV2(String imageV2) {
        this.imageV2 = imageV2;
    }

    public String getCampaignLogo() {
        return campaignLogo;
    }

    public void setCampaignLogo(String campaignLogo) {
        this.campaignLogo = campaignLogo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCampaignTermsUrl() {
        return campaignTermsUrl;
    }

    public void setCampaignTermsUrl(String campaignTermsUrl) {
        this.campaignTermsUrl = campaignTermsUrl;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }
}
