/*
 * A CPF and a latitude-longitude pair, set through setters and never read here; the coordinates
 * are boxed, so unset ones stay null.
 */
package com.sybevo.wynk.model;

public class LocationModel {
    private String cpf;
    private Double latitude;
    private Double longitude;

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
