/*
 * Holds the descriptive data of one shopping place as a serializable bean: a numeric id and an
 * id_hash, a cnpj, name, address summary, site, image, card image and logo strings, colors, and a
 * location given as latitude, longitude and a geohash. Every value passes through unchanged
 * getters and setters. None is parsed or validated, and none is derived from another.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class ShoppingModel implements Serializable {

    private String addressResume;
    private String backgroundColor;
    private String cardImage;
    private String cnpj;
    private String geohash;
    /**
     * id is a boxed Integer and id_hash is a separate String; nothing here keeps the two
     * consistent, so a caller that sets one must also set the other.
     */
    private Integer id;
    private String id_hash;
    private String image;
    /**
     * Coordinates are kept as text, so any numeric use needs parsing by the caller.
     * Double.parseDouble, for example, throws NumberFormatException on malformed text and
     * NullPointerException on null.
     */
    private String latitude;
    private String logo;
    private String longitude;
    private String name;
    private String site;
    private Integer status;
    private String textColor;

    public String getAddressResume() {
        return addressResume;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getCardImage() {
        return cardImage;
    }

    public String getCnpj() {
        return cnpj;
    }

    public String getGeohash() {
        return geohash;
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

    public String getLatitude() {
        return latitude;
    }

    public String getLogo() {
        return logo;
    }

    public String getLongitude() {
        return longitude;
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

    public void setAddressResume(String addressResume) {
        this.addressResume = addressResume;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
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

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
