/*
 * Aggregates one customer's totals for a campaign: money amounts as Doubles, counts as Integers, a
 * date string and an array of NfeModel details. Three counters (coupon, scratch and nf) lazily
 * default to zero in their getters. Every other accessor passes its field through, so those values
 * may be null.
 */
package com.sybevo.wynk.model;

public class CustomerCampaignAggregateModel {

    /**
     * Amounts are boxed Doubles, so unboxing an unset one into a double throws
     * NullPointerException. Binary floating point can also show rounding, such as 0.1 + 0.2 giving
     * 0.30000000000000004.
     */
    private Double amountCoupons;

    private Double amountNF;

    private Double averageTicket;

    private Double balance;

    private Integer campaign;

    private Integer completeCoupons;

    private Double completeMoney;

    private Integer countCoupon;

    private Integer countDiscount;

    private Integer countNf;

    private Integer countScratch;

    private Integer countVoucher;

    private Integer coupons;

    private Integer customer;

    private String date;

    /**
     * The getter and setter hand over the array reference itself, so writes into the returned
     * array change this object's details.
     */
    private NfeModel[] details;

    private Integer id;

    /**
     * Lazy default: the first call on a null counter stores 0 in the field, so the getter mutates
     * state. After setCountCoupon(null), the next call again stores and returns 0.
     */
    public Integer getCountCoupon() {
        if (countCoupon == null) {
            countCoupon = 0;
        }

        return countCoupon;
    }

    public Integer getCountScratch() {
        if (countScratch == null) {
            countScratch = 0;
        }

        return countScratch;
    }

    /**
     * Uses the same zero write-back, so reading all three defaulting counters on a fresh instance
     * leaves each field at 0 rather than null.
     */
    public Integer getCountNf() {
        if (countNf == null) {
            countNf = 0;
        }

        return countNf;
    }

    public Double getAmountCoupons() {
        return amountCoupons;
    }

    public Double getAmountNF() {
        return amountNF;
    }

    public Double getAverageTicket() {
        return averageTicket;
    }

    public Double getBalance() {
        return balance;
    }

    public Integer getCampaign() {
        return campaign;
    }

    public Integer getCompleteCoupons() {
        return completeCoupons;
    }

    public Double getCompleteMoney() {
        return completeMoney;
    }

    /**
     * Unlike the coupon, scratch and nf counters, this one and countVoucher have no zero default
     * and return null when unset.
     */
    public Integer getCountDiscount() {
        return countDiscount;
    }

    public Integer getCountVoucher() {
        return countVoucher;
    }

    public Integer getCoupons() {
        return coupons;
    }

    public Integer getCustomer() {
        return customer;
    }

    public String getDate() {
        return date;
    }

    public NfeModel[] getDetails() {
        return details;
    }

    public Integer getId() {
        return id;
    }

    public void setAmountCoupons(Double amountCoupons) {
        this.amountCoupons = amountCoupons;
    }

    public void setAmountNF(Double amountNF) {
        this.amountNF = amountNF;
    }

    public void setAverageTicket(Double averageTicket) {
        this.averageTicket = averageTicket;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setCampaign(Integer campaign) {
        this.campaign = campaign;
    }

    public void setCompleteCoupons(Integer completeCoupons) {
        this.completeCoupons = completeCoupons;
    }

    public void setCompleteMoney(Double completeMoney) {
        this.completeMoney = completeMoney;
    }

    public void setCountCoupon(Integer countCoupon) {
        this.countCoupon = countCoupon;
    }

    public void setCountDiscount(Integer countDiscount) {
        this.countDiscount = countDiscount;
    }

    public void setCountNf(Integer countNf) {
        this.countNf = countNf;
    }

    public void setCountScratch(Integer countScratch) {
        this.countScratch = countScratch;
    }

    public void setCountVoucher(Integer countVoucher) {
        this.countVoucher = countVoucher;
    }

    public void setCoupons(Integer coupons) {
        this.coupons = coupons;
    }

    public void setCustomer(Integer customer) {
        this.customer = customer;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetails(NfeModel[] details) {
        this.details = details;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
