/*
 * Mutable address record. Most fields have both getters and setters, but id_hash, country and
 * neighborhood can only be read, and type can only be written. The selected flag sits beside the
 * address data and is changed through setSelected.
 */
package com.sybevo.wynk.model;

public class AddressModel {
    private String city;
    private String country;
    private String id_hash;
    private String neighborhood;
    /**
     * Primitive, so it is false until set.
     */
    private boolean selected;
    private String state;
    private String street;
    private String streetNumber;
    /**
     * Write-only here: there is no getter for type.
     */
    private String type;
    private String userName;
    private String zipcode;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public boolean getSelected() {
        return selected;
    }

    public String getState() {
        return state;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getUserName() {
        return userName;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
