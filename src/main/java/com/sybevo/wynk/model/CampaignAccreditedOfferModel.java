/*
 * Mutable data holder for one offer entry: identifiers and their hash forms, a display name and
 * description, original and promotional values as text, an enable flag, and per-platform and image
 * strings. Each accessor reads or writes one private field directly with no validation, so every
 * field starts null and comes back exactly as stored.
 */
package com.sybevo.wynk.model;

public class CampaignAccreditedOfferModel {
    private String accredited;
    private String campaign;
    /**
     * The underscore is kept in getId_hash and setId_hash, so bean tools that derive property
     * names from accessors see the property as id_hash, matching the field.
     */
    private String id_hash;
    private String accredited_hash;
    private String name;
    private String description;
    private String accreditedName;
    /**
     * Both values are strings held as given, so any comparison or arithmetic between them has to
     * parse them first.
     */
    private String originalValue;
    private String promotionalValue;
    /**
     * Boxed Boolean, so it may be null as well as true or false; handle null before unboxing it in
     * a condition.
     */
    private Boolean enable;
    private String android;
    private String offers;
    private String ios;
    private String image;


    public String getAccredited() {
        return accredited;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getId_hash() {
        return id_hash;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public String getAccredited_hash() {
        return accredited_hash;
    }

    public void setAccredited_hash(String accredited_hash) {
        this.accredited_hash = accredited_hash;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public void setAccreditedName(String accreditedName) {
        this.accreditedName = accreditedName;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getPromotionalValue() {
        return promotionalValue;
    }

    public void setPromotionalValue(String promotionalValue) {
        this.promotionalValue = promotionalValue;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getOffers() {
        return offers;
    }

    public void setOffers(String offers) {
        this.offers = offers;
    }

    public String getIos() {
        return ios;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
