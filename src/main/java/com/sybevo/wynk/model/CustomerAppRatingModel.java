/*
 * Write-only holder of a rate; as an Integer it stays null unless set.
 */
package com.sybevo.wynk.model;

public class CustomerAppRatingModel {
    private Integer rate;

    public void setRate(Integer rate) {
        this.rate = rate;
    }
}
