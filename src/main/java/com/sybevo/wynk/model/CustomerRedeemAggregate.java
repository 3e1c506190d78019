/*
 * Serializable pair of lists: customer coupons and scratch cards.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;
import java.util.List;

public class CustomerRedeemAggregate implements Serializable {
    /**
     * Lists are stored by reference without copying, so later changes by the caller are visible
     * here. Either list may be null until set.
     */
    private List<CustomerCouponModel> coupons;
    private List<ScratchCardModel> scratchs;

    public List<CustomerCouponModel> getCoupons() {
        return coupons;
    }

    public List<ScratchCardModel> getScratchs() {
        return scratchs;
    }

    public void setCoupons(List<CustomerCouponModel> coupons) {
        this.coupons = coupons;
    }

    public void setScratchs(List<ScratchCardModel> scratchs) {
        this.scratchs = scratchs;
    }
}
