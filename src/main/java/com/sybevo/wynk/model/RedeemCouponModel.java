/*
 * Holds redeemed-coupon figures: coupon counts as Integer, money amounts and the balance as
 * Double, and a date String. Every value is stored and returned as set, so none is computed from
 * the others.
 */
package com.sybevo.wynk.model;

public class RedeemCouponModel {

    private Integer amountCoupons;
    /**
     * The amounts are binary Double values, so sums carry floating-point rounding; for example,
     * 0.1 + 0.2 gives 0.30000000000000004. Each field is also null until set.
     */
    private Double amountNF;
    private Double amountPromotion;
    private Double balance;
    private Integer completeCoupons;
    private Double completeMoney;
    private Integer coupons;
    private String date;

    public Integer getAmountCoupons() {
		return amountCoupons;
	}

	public Double getAmountNF() {
		return amountNF;
	}

	public Double getAmountPromotion() {
		return amountPromotion;
	}

	public Double getBalance() {
		return balance;
	}

	public Integer getCompleteCoupons() {
		return completeCoupons;
	}

	public Double getCompleteMoney() {
		return completeMoney;
	}

	public Integer getCoupons() {
		return coupons;
	}

	public String getDate() {
		return date;
	}

	public void setAmountCoupons(Integer amountCoupons) {
		this.amountCoupons = amountCoupons;
	}

	public void setAmountNF(Double amountNF) {
		this.amountNF = amountNF;
	}

	public void setAmountPromotion(Double amountPromotion) {
		this.amountPromotion = amountPromotion;
	}

	public void setBalance(Double balance) {
		this.balance = balance;
	}

	public void setCompleteCoupons(Integer completeCoupons) {
		this.completeCoupons = completeCoupons;
	}

	public void setCompleteMoney(Double completeMoney) {
		this.completeMoney = completeMoney;
	}

	public void setCoupons(Integer coupons) {
		this.coupons = coupons;
	}

	public void setDate(String date) {
		this.date = date;
	} 

}
