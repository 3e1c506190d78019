/*
 * Records one viewing trace of a campaign media item: ids for campaign, viewability, customer and
 * media, a date and type behind accessors, plus public fields for duration, progress, resume, two
 * flags and the viewability list.
 */
package com.sybevo.wynk.model;

import java.util.Date;

public class BannerMediaTraceModel {
    private Number adsCampaignId;
    private Number adsCampaignViewabilityId;
    public BannerCampaignViewabilityModel[] viewabilities;
    private Number customerId;
    private Date date;
    /**
     * duration and progress are public Number fields with no getters; callers read and write them
     * directly and may get null.
     */
    public Number duration;
    private Number id;
    private Number mediaId;
    public Number progress;
    public String resume;
    private Number type;
    /**
     * traced and credited are primitive booleans, so a new trace reads false for both until set.
     */
    public boolean traced;
    public boolean credited;

    public Number getAdsCampaignId() {
        return adsCampaignId;
    }

    public Number getAdsCampaignViewabilityId() {
        return adsCampaignViewabilityId;
    }

    public Number getCustomerId() {
        return customerId;
    }

    public Date getDate() {
        return date;
    }

    public Number getId() {
        return id;
    }

    public Number getMediaId() {
        return mediaId;
    }

    public Number getType() {
        return type;
    }

    public void setAdsCampaignId(Number adsCampaignId) {
        this.adsCampaignId = adsCampaignId;
    }

    public void setAdsCampaignViewabilityId(Number adsCampaignViewabilityId) {
        this.adsCampaignViewabilityId = adsCampaignViewabilityId;
    }

    public void setCustomerId(Number customerId) {
        this.customerId = customerId;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setId(Number id) {
        this.id = id;
    }

    public void setMediaId(Number mediaId) {
        this.mediaId = mediaId;
    }

    public void setType(Number type) {
        this.type = type;
    }
}
