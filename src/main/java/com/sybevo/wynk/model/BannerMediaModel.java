/*
 * Holds one campaign media item as mostly public fields, with credited and isToday kept private
 * behind getters and setters.
 */
package com.sybevo.wynk.model;

public class BannerMediaModel {
    public String actionTitle;
    public Integer actionType;
    public Number campaignId;
    public Number categoryId;
    public Number viewQuantity;
    public Number viewLimit;
    public String description;
    public String file;
    public String subtitle;
    public String thumb2;
    public String title;
    public String url;
    public BannerCampaignViewabilityModel viewability;
    public Number id;
    public String id_hash;
    public String thumb;
    public String value;
    public boolean watched;
    public Boolean[] balance;
    /**
     * state is a plain int that starts at 0, a value none of the STATE_ constants use, so it holds
     * 0 until a caller assigns one.
     */
    public int state;
    private boolean credited;

    private boolean isToday;

    /**
     * The STATE_ values 1 to 4 are the codes meant for state.
     */
    public static final int STATE_OUT = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PAUSE = 3;
    public static final int STATE_SELECTED = 4;

    public boolean getCredited (){
        return this.credited;
    }

    public void setCredited (boolean credited){
        this.credited = credited;
    }

    public boolean getIsToday (){
        return this.isToday;
    }

    public void setIsToday (boolean isToday){
        this.isToday = isToday;
    }
}
