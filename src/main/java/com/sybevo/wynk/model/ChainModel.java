/*
 * Read-only chain record with both a numeric id and a string id_hash, plus name, site, logo, card
 * and main images, two colour strings and a status.
 */
package com.sybevo.wynk.model;

public class ChainModel {
    /**
     * Colours stay strings; nothing here parses them into colour values.
     */
    private String backgroundColor;
    private String cardImage;
    private Integer id;
    private String id_hash;
    private String image;
    private String logo;
    private String name;
    private String site;
    /**
     * Boxed, so status is null when absent.
     */
    private Integer status;
    private String textColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCardImage() {
        return cardImage;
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

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getSite() {
        return site;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTextColor() {
        return textColor;
    }
}
