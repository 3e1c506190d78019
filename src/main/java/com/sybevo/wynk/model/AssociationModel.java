/*
 * Holds one association's profile as a serializable record: identity, colors, images, site, status
 * and a location given both as a geohash and as latitude and longitude strings.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java object serialization; every field is a
 * String or Integer, both of which are serializable themselves.
 */
public class AssociationModel implements Serializable {
    private String addressResume;
    /**
     * backgroundColor and textColor are kept as raw strings with no format check.
     */
    private String backgroundColor;
    private String cardImage;
    private String cnpj;
    /**
     * geohash and the latitude and longitude pair are stored independently; nothing here derives
     * one from the other or checks that they agree.
     */
    private String geohash;
    private Integer id;
    private String id_hash;
    private String image;
    /**
     * latitude and longitude are strings, so a caller needing coordinates must parse them, e.g.
     * Double.parseDouble("-23.5") gives -23.5, and must handle null or non-numeric text itself.
     */
    private String latitude;
    private String logo;
    private String longitude;
    private String name;
    private String site;
    /**
     * status is a nullable Integer code; unboxing an unset value into int throws
     * NullPointerException.
     */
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
