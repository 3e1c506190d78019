/*
 * Serializable holder for one coupon: acquisition text, code, contemplated flag and hash id. With
 * no explicit serialVersionUID, Java derives one from the class shape. Adding or renaming a field
 * therefore makes previously serialized instances unreadable.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class CustomerCouponModel implements Serializable {
    private String acquisition;
    private String code;
    private Boolean contemplated;
    private String id_hash;

    public String getAcquisition() {
        return acquisition;
    }

    public String getCode() {
        return code;
    }

    public Boolean getContemplated() {
        return contemplated;
    }

    public String getId_hash() {
        return id_hash;
    }

    public void setAcquisition(String acquisition) {
        this.acquisition = acquisition;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContemplated(Boolean contemplated) {
        this.contemplated = contemplated;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }
}
