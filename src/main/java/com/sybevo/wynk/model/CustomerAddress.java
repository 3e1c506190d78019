/*
 * Write-only address: every field has a setter and none has a getter, so its contents leave the
 * object only through field-level access such as serialization. Implementing Serializable lets it
 * travel in an Intent or Bundle, and since all its fields are Strings, the whole object serializes
 * with no extra code.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class CustomerAddress implements Serializable {
    private String city;
    private String complementary;
    private String country;
    private String neighborhood;
    private String state;
    private String street;
    private String streetNumber;
    private String zipcode;

    public void setCity(String city) {
        this.city = city;
    }

    public void setComplementary(String complementary) {
        this.complementary = complementary;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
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

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
