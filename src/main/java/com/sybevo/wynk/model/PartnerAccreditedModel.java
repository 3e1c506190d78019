/*
 * Plain bean of Integer identifiers (accredited, id, parking, partner, status) and an
 * accreditedName, with one getter and setter per field and no logic.
 */
package com.sybevo.wynk.model;

public class PartnerAccreditedModel {

    /**
     * Wrappers, not primitives: an unset field reads as null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer accredited;
    private String accreditedName;
    private Integer id;
    private Integer parking;
    private Integer partner;
    private Integer status;

    public Integer getAccredited() {
        return accredited;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParking() {
        return parking;
    }

    public Integer getPartner() {
        return partner;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAccredited(Integer accredited) {
        this.accredited = accredited;
    }

    public void setAccreditedName(String accreditedName) {
        this.accreditedName = accreditedName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setParking(Integer parking) {
        this.parking = parking;
    }

    public void setPartner(Integer partner) {
        this.partner = partner;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
