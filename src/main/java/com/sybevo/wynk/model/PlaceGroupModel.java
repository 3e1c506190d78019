/*
 * Holds the display and location data of one place group as a plain mutable bean. It has a
 * no-argument constructor, a ten-argument constructor and a getter and setter per field. Nothing
 * is validated or derived: every getter returns the stored value as is, and the object keeps no
 * other state.
 */
package com.sybevo.wynk.model;

import com.sybevo.wynk.enums.PlaceGroupTypeEnum;

public class PlaceGroupModel {

    private String name;
    private String logo;
    private String image;
    /**
     * Set only through its setter, since neither constructor assigns it, so it stays null until
     * setAddressResume is called.
     */
    private String addressResume;
    /**
     * Coordinates are kept as strings, not numbers, and neither constructor sets them. Callers
     * that need numeric values must parse them and be ready for null.
     */
    private String latitude;
    private String longitude;
    private Integer id;
    private Integer status;
    /**
     * Typed as the enum, so only PlaceGroupTypeEnum constants or null can be stored.
     */
    private PlaceGroupTypeEnum type;
    private String id_hash;
    private String site;
    private String backgroundColor;
    private String textColor;

    public PlaceGroupModel(){}

    /**
     * Argument order differs from field order: id_hash comes first, then id and status. Site,
     * backgroundColor and textColor are adjacent String arguments, so passing them in the wrong
     * order still compiles.
     */
    public PlaceGroupModel(String id_hash, Integer id, Integer status, String name, String logo, String image, String site, String backgroundColor, String textColor, PlaceGroupTypeEnum type) {
        this.id_hash = id_hash;
        this.id = id;
        this.status = status;
        this.name = name;
        this.logo = logo;
        this.image = image;
        this.site = site;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.type = type;
    }

    public String getAddressResume() {
        return addressResume;
    }

    public String getBackgroundColor() {
        return backgroundColor;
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

    public PlaceGroupTypeEnum getType() {
        return type;
    }

    public void setAddressResume(String addressResume) {
        this.addressResume = addressResume;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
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

    public void setType(PlaceGroupTypeEnum type) {
        this.type = type;
    }
}
