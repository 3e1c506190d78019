/*
 * Holds one step record as plain values: getters return fields and setters overwrite them, with
 * every field null until set.
 */
package com.sybevo.wynk.model;

public class CampaignStepModel {
    private Integer campaign;

    private Integer id;

    private String image;

    /**
     * options is a raw string; nothing here parses it.
     */
    private String options;

    /**
     * order is only stored; this class neither sorts steps nor checks that orders are unique.
     */
    private Integer order;

    public Integer getCampaign() {
        return campaign;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getOptions() {
        return options;
    }

    public Integer getOrder() {
        return order;
    }

    public void setCampaign(Integer campaign) {
        this.campaign = campaign;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
