/*
 * Carries one payment type entry: a hash id, a type code, a numeric value and a wynks amount kept
 * as a string.
 */
package com.sybevo.wynk.model;

public class AccreditedPaymentTypesModel {
    private String idHash;
    private Integer type;
    /**
     * value is a primitive double, so an instance whose value was never set reads 0.0 rather than
     * null, unlike the Integer type.
     */
    private double value;
    private String wynks;

    public String getIdHash() {
        return idHash;
    }

    public Integer getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public String getWynks() {
        return wynks;
    }

    public void setIdHash(String idHash) {
        this.idHash = idHash;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setWynks(String wynks) {
        this.wynks = wynks;
    }
}
