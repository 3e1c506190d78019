/*
 * Holds the values for one confirmation as serializable strings with no checks. Each getter
 * returns its field as last set.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class ConfirmNfModel implements Serializable {
    /**
     * The image is held as text in whatever form the setter receives. Because the class is
     * serializable, a large string here is written in full with each serialized instance.
     */
    private String imageByte;
    /**
     * manualDate and monthDay are independent strings; neither is derived from or checked against
     * the other.
     */
    private String manualDate;
    private String monthDay;
    private String sellerCode;
    /**
     * valueNf is text, so any numeric use needs parsing by the reader.
     */
    private String valueNf;

    public String getImageByte() {
        return imageByte;
    }

    public String getManualDate() {
        return manualDate;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public String getValueNf() {
        return valueNf;
    }

    public void setImageByte(String imageByte) {
        this.imageByte = imageByte;
    }

    public void setManualDate(String manualDate) {
        this.manualDate = manualDate;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setValueNf(String valueNf) {
        this.valueNf = valueNf;
    }
}
