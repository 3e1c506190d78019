/*
 * Holds one banner's settings: ids, campaign and chain links, image, url, title, screen, status
 * and type codes, ad timing, and a default viewbilities array.
 */
package com.sybevo.wynk.model;

public class BannerModel {
    private Integer adTime;
    private Integer adType;
    /**
     * campaign and campaign_hash are separate strings; setting one leaves the other as it was.
     */
    private String campaign;
    private String campaign_hash;
    private String chain;
    private Integer id;
    /**
     * id and id_hash are independent identifiers; nothing here derives one from the other.
     */
    private String id_hash;
    private String image;
    private Integer screen;
    private String shopping;
    /**
     * status, type, screen, adTime and adType are nullable Integers; unboxing any unset one into
     * int throws NullPointerException.
     */
    private Integer status;
    private String title;
    private Integer type;
    private String url;
    /**
     * viewbilities starts as {0, 50, 100} on every instance and has no setter, so it keeps those
     * three values unless a caller changes the array's elements.
     */
    private Integer[] viewbilities = new Integer[]{0, 50, 100};

    public Integer getAdTime() {
        return adTime;
    }

    public Integer getAdType() {
        return adType;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCampaign_hash() {
        return campaign_hash;
    }

    public String getChain() {
        return chain;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public Integer getScreen() {
        return screen;
    }

    public String getShopping() {
        return shopping;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the field's own array, not a copy, so writing getViewbilities()[1] = 75 changes this
     * banner's array too.
     */
    public Integer[] getViewbilities() {
        return viewbilities;
    }

    public void setAdTime(Integer adTime) {
        this.adTime = adTime;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCampaign_hash(String campaign_hash) {
        this.campaign_hash = campaign_hash;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setScreen(Integer screen) {
        this.screen = screen;
    }

    public void setShopping(String shopping) {
        this.shopping = shopping;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
