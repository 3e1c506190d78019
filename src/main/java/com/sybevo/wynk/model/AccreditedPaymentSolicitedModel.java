/*
 * Holds one solicited payment entry as plain strings, filled through setters and read back through
 * getters, with no checks and no conversion between fields.
 */
package com.sybevo.wynk.model;

public class AccreditedPaymentSolicitedModel {
    private String accredited;
    private String accreditedName;
    private String id;
    /**
     * id and id_hash are two separate identifiers; neither is derived from the other here.
     */
    private String id_hash;
    private String image;
    private String register;
    /**
     * status and statusName are stored separately, and setting one never updates the other, so a
     * caller that changes the status must also set the matching name itself.
     */
    private String status;
    private String statusName;
    /**
     * value and valueFormated are likewise independent strings: nothing here formats value into
     * valueFormated, so they drift apart if only one setter is called.
     */
    private String value;
    private String valueFormated;

    public String getAccredited() {
        return accredited;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public String getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getRegister() {
        return register;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getValue() {
        return value;
    }

    public String getValueFormated() {
        return valueFormated;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setAccreditedName(String accreditedName) {
        this.accreditedName = accreditedName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueFormated(String valueFormated) {
        this.valueFormated = valueFormated;
    }
}
