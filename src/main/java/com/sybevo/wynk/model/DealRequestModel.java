/*
 * Carries one accredited value as a String, read and written with no checks.
 */
package com.sybevo.wynk.model;

public class DealRequestModel {

    private String accredited;

    public String getAccredited() {
        return accredited;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }
}
