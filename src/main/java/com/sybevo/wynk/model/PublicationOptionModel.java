/*
 * One option, a text id and a description; being Serializable, it can be passed as an Intent
 * extra.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class PublicationOptionModel implements Serializable {
    private String description;
    private String id;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }
}
