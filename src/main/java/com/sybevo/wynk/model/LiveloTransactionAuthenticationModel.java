/*
 * Holds arrays of mobile and phone entries and a requiredToken string. The arrays are stored and
 * returned by reference, so element changes are shared with the caller. All three fields stay null
 * until set.
 */
package com.sybevo.wynk.model;

public class LiveloTransactionAuthenticationModel {

    private LiveloMobileModel[] mobile;

    private LiveloPhoneModel[] phone;

    private String requiredToken;

    public LiveloMobileModel[] getMobile () {
        return mobile;
    }

    public LiveloPhoneModel[] getPhone () {
        return phone;
    }

    public String getRequiredToken () {
        return requiredToken;
    }

    public void setMobile (final LiveloMobileModel[] mobile) {
        this.mobile = mobile;
    }

    public void setPhone (final LiveloPhoneModel[] phone) {
        this.phone = phone;
    }

    public void setRequiredToken (final String requiredToken) {

        this.requiredToken = requiredToken;
    }
}
