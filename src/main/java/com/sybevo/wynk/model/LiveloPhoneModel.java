/*
 * A phone entry with a text id and its number, read-only here.
 */
package com.sybevo.wynk.model;

public class LiveloPhoneModel {
    private String id;
    private String number;

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }
}
