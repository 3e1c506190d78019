/*
 * Pairs an array of phone numbers with a token string. The array is stored and returned by
 * reference, so any change to its elements after setPhoneNumbers is visible through
 * getPhoneNumbers.
 */
package com.sybevo.wynk.model;

public class IndicationModel {

    private String[] phoneNumbers;

    private String token;

    public String[] getPhoneNumbers () {
        return phoneNumbers;
    }

    public String getToken () {
        return token;
    }

    public void setPhoneNumbers (final String[] phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setToken (final String token) {
        this.token = token;
    }
}
