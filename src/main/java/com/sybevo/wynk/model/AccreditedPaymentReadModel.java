/*
 * Bean of five string fields — backgroundColor, campaign, idHash, image and name. Each is read and
 * written only through its getter and setter and is null until set.
 */
package com.sybevo.wynk.model;

public class AccreditedPaymentReadModel {
    /**
     * Colour kept as text; nothing here parses or checks its format.
     */
    private String backgroundColor;
    private String campaign;
    private String idHash;
    private String image;
    private String name;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getIdHash() {
        return idHash;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setIdHash(String idHash) {
        this.idHash = idHash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
