/*
 * Summarises a campaign: money and count figures, an average ticket, an info text and two arrays
 * of CampaignNfDetails held by reference. Values are stored and returned as set, so no total is
 * computed from the arrays.
 */
package com.sybevo.wynk.model;

public class ResumeCampaign {

    /**
     * Declared as Number, so a setter accepts any subclass such as Integer, Double or BigDecimal,
     * and readers must convert with intValue or doubleValue. intValue drops the fraction, turning
     * a Double 2.7 into 2.
     */
    private Number amountNF;
    private Number completeMoney;
    private String averageTicket;
    /**
     * completeCoupons and amountCoupons are Strings here, while countCoupon and coupons are
     * Numbers, so combining them needs explicit parsing.
     */
    private String completeCoupons;
    private String amountCoupons;
    private Number countCoupon;
    private Number coupons;
    private Number balance;
    private Number countScratch;

    private String infoCampaignResume;
    private CampaignNfDetails[] notas; //Notas fiscais da campanha
    /**
     * A second array of the same element type, set independently of notas. The two may hold
     * different entries, or share one array if both setters are given it.
     */
    private CampaignNfDetails[] details;

    public String getAmountCoupons() {
        return amountCoupons;
    }

    public Number getAmountNF() {
        return amountNF;
    }

    public String getAverageTicket() {
        return averageTicket;
    }

    public Number getBalance() {
        return balance;
    }

    public String getCompleteCoupons() {
        return completeCoupons;
    }

    public Number getCompleteMoney() {
        return completeMoney;
    }

    public Number getCountCoupon() {
        return countCoupon;
    }

    public Number getCountScratch() {
        return countScratch;
    }

    public Number getCoupons() {
        return coupons;
    }

    public CampaignNfDetails[] getDetails() {
        return details;
    }

    public String getInfoCampaignResume() {
        return infoCampaignResume;
    }

    public CampaignNfDetails[] getNotas() {
        return notas;
    }

	public void setAmountCoupons(String amountCoupons) {
		this.amountCoupons = amountCoupons;
	}

	public void setAmountNF(Number amountNF) {
		this.amountNF = amountNF;
	}

	public void setAverageTicket(String averageTicket) {
		this.averageTicket = averageTicket;
	}

	public void setBalance(Number balance) {
		this.balance = balance;
	}

	public void setCompleteCoupons(String completeCoupons) {
		this.completeCoupons = completeCoupons;
	}

	public void setCompleteMoney(Number completeMoney) {
		this.completeMoney = completeMoney;
	}

	public void setCountCoupon(Number countCoupon) {
		this.countCoupon = countCoupon;
	}

	public void setCountScratch(Number countScratch) {
		this.countScratch = countScratch;
	}

	public void setCoupons(Number coupons) {
		this.coupons = coupons;
	}

	public void setDetails(CampaignNfDetails[] details) {
		this.details = details;
	}

	public void setInfoCampaignResume(String infoCampaignResume) {
		this.infoCampaignResume = infoCampaignResume;
	}

	public void setNotas(CampaignNfDetails[] notas) {
		this.notas = notas;
	}
}
