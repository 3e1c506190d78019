/*
 * Holds one viewability rule of a campaign through getters and setters, plus a public state field
 * with three defined values.
 */
package com.sybevo.wynk.model;

public class BannerCampaignViewabilityModel {
    private Number action;
    private Number adsCampaignId;
    private Boolean credited;
    private Boolean enabled;
    private Number id;
    /**
     * percent and value are Number, so callers pick the numeric view, e.g. percent.intValue()
     * turns 50.0 into 50.
     */
    private Number percent;
    private Number value;

    /**
     * state starts at UNSELECTED (1); only direct assignment changes it, since no method here
     * touches it.
     */
    public int state = UNSELECTED;
    /**
     * UNSELECTED, SELECTED and WATCHED are the values 1, 2 and 3 meant for state; nothing here
     * stops another int from being stored.
     */
    public static final int UNSELECTED = 1;
    public static final int SELECTED = 2;
    public static final int WATCHED = 3;

    public Number getAction() {
        return action;
    }

    public Number getAdsCampaignId() {
        return adsCampaignId;
    }

    public Boolean getCredited() {
        return credited;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Number getId() {
        return id;
    }

    public Number getPercent() {
        return percent;
    }

    public Number getValue() {
        return value;
    }

    public void setAction(Number action) {
        this.action = action;
    }

    public void setAdsCampaignId(Number adsCampaignId) {
        this.adsCampaignId = adsCampaignId;
    }

    public void setCredited(Boolean credited) {
        this.credited = credited;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setId(Number id) {
        this.id = id;
    }

    public void setPercent(Number percent) {
        this.percent = percent;
    }

    public void setValue(Number value) {
        this.value = value;
    }
}
