/*
 * Holds one coupon record as plain values with no logic. Each getter returns its field and each
 * setter overwrites it, with everything null until set. The class does not implement Serializable.
 */
package com.sybevo.wynk.model;

public class CouponModel {
    private String acquisition;

    /**
     * amount and status are boxed Integers, so unboxing them before they are set throws
     * NullPointerException.
     */
    private Integer amount;

    /**
     * code and coupon are separate strings; neither is filled from the other.
     */
    private String code;

    /**
     * contemplated is a boxed Boolean and may be null rather than false.
     */
    private Boolean contemplated;

    private String coupon;

    private String id_hash;

    /**
     * printedDate and acquisition are stored as raw text without parsing.
     */
    private String printedDate;

    /**
     * status is an Integer whose values are not interpreted anywhere in this class.
     */
    private Integer status;

    public String getAcquisition() {
        return acquisition;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public Boolean getContemplated() {
        return contemplated;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getPrintedDate() {
        return printedDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAcquisition(String acquisition) {
        this.acquisition = acquisition;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContemplated(Boolean contemplated) {
        this.contemplated = contemplated;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setPrintedDate(String printedDate) {
        this.printedDate = printedDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
