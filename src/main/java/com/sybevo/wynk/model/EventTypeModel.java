/*
 * One event type with a text id and a description, both read-only here.
 */
package com.sybevo.wynk.model;

public class EventTypeModel {
    private String description;
    private String id;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }
}
