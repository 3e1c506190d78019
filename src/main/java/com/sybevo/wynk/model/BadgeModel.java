/*
 * Holds per-category counters, one nullable Integer each, filled by setters and read by getters,
 * with no totals computed here.
 */
package com.sybevo.wynk.model;

public class BadgeModel {
    /**
     * Each counter starts as null, so code that unboxes a getter into int, such as int n =
     * getCoupons(), throws NullPointerException when that count was never set.
     */
    private Integer coupons;
    private Integer customerVoucher;
    private Integer discountCoupons;
    private Integer giftCards;
    private Integer journeyDiscounts;
    /**
     * Nothing here sums the counters; a caller wanting a total must add each one and decide how to
     * treat null, e.g. 2 coupons plus unset vouchers needs a null check before adding.
     */
    private Integer notifications;
    private Integer nps;
    private Integer payments;
    private Integer scratchs;
    /**
     * No counter is bounded, so negative values are stored as given.
     */
    private Integer vouchers;

    public Integer getCoupons() {
        return coupons;
    }

    public Integer getCustomerVoucher() {
        return customerVoucher;
    }

    public Integer getDiscountCoupons() {
        return discountCoupons;
    }

    public Integer getGiftCards() {
        return giftCards;
    }

    public Integer getJourneyDiscounts() {
        return journeyDiscounts;
    }

    public Integer getNotifications() {
        return notifications;
    }

    public Integer getNps() {
        return nps;
    }

    public Integer getPayments() {
        return payments;
    }

    public Integer getScratchs() {
        return scratchs;
    }

    public Integer getVouchers() {
        return vouchers;
    }

    public void setCoupons(Integer coupons) {
        this.coupons = coupons;
    }

    public void setCustomerVoucher(Integer customerVoucher) {
        this.customerVoucher = customerVoucher;
    }

    public void setDiscountCoupons(Integer discountCoupons) {
        this.discountCoupons = discountCoupons;
    }

    public void setGiftCards(Integer giftCards) {
        this.giftCards = giftCards;
    }

    public void setJourneyDiscounts(Integer journeyDiscounts) {
        this.journeyDiscounts = journeyDiscounts;
    }

    public void setNotifications(Integer notifications) {
        this.notifications = notifications;
    }

    public void setNps(Integer nps) {
        this.nps = nps;
    }

    public void setPayments(Integer payments) {
        this.payments = payments;
    }

    public void setScratchs(Integer scratchs) {
        this.scratchs = scratchs;
    }

    public void setVouchers(Integer vouchers) {
        this.vouchers = vouchers;
    }
}
