/*
 * One choice with a text id and a description, both read-only here.
 */
package com.sybevo.wynk.model;

public class LiveloMobileModel {
    private String description;
    private String id;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }
}
