/*
 * A region with an identifier, a name, an operation start text and a latitude and longitude held
 * as strings. The constructor sets only the identifier and coordinates, so name and operationStart
 * stay null for objects built here. Serializable lets it be passed as an Intent extra.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class RegionModel implements Serializable {
    private String id_hash;
    private String latitude;
    private String longitude;
    private String name;
    private String operationStart;

    public RegionModel(String id_hash, String latitude, String longitude) {
        this.id_hash = id_hash;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getOperationStart() {
        return operationStart;
    }
}
