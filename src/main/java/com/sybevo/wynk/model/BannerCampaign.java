/*
 * Holds one campaign as public fields read and written directly, with start and end dates plus
 * arrays of media items and viewability rules.
 */
package com.sybevo.wynk.model;

import java.util.Date;

public class BannerCampaign {
    public Date end;
    public String exclusiveCustomer;
    public Number id;
    public String id_hash;
    public String image;
    public String maxViews;
    public BannerMediaModel[] media;
    public String resume;
    public Date start;
    public String status;
    public String title;
    public BannerCampaignViewabilityModel[] viewabilities;
}
