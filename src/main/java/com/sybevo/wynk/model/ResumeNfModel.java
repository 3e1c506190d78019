/*
 * Gathers the results of one summary in a single mutable holder: counts and totals as Integers,
 * two amounts typed only as Number, a ratio and a value as Doubles, three Boolean flags, a
 * campaign and a journey model, and a list of scratch cards. No method computes or checks
 * anything. Each getter returns exactly what the matching setter last stored, and any field that
 * was never set reads as null.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class ResumeNfModel {

    /**
     * amountCoupons and wynks are declared as Number, so the stored object may be an Integer,
     * Long, Double or another subclass; read them through intValue() or doubleValue() rather than
     * casting to one type.
     */
    private Number amountCoupons;
    private Integer amountJourney;
    private Integer amountScratch;
    private Integer amountVoucher;
    private CampaignResumeModel campaign;
    private JourneyDiscountModel campaignJourneyModel;
    /**
     * The three flags are boxed Booleans with three states: true, false and null. An if on
     * getGenerateScratch() throws a NullPointerException when the flag was never set, while
     * Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean generateCredited;
    private Boolean generateJourney;
    private Boolean generateScratch;
    private Integer multiplyScratch;
    private Double ratio;
    /**
     * The list is held and returned by reference, so edits made through getScratchs, or made by a
     * caller to the list after setScratchs, change this object's contents too.
     */
    private List<ScratchCardModel> scratchs;
    private Integer totalJourney;
    private Integer totalScratch;
    private Integer totalVoucher;
    private Double value;
    private Number wynks;

    public Number getAmountCoupons() {
        return amountCoupons;
    }

    public Integer getAmountJourney() {
        return amountJourney;
    }

    public Integer getAmountScratch() {
        return amountScratch;
    }

    public Integer getAmountVoucher() {
        return amountVoucher;
    }

    public CampaignResumeModel getCampaign() {
        return campaign;
    }

    public JourneyDiscountModel getCampaignJourneyModel() {
        return campaignJourneyModel;
    }

    public Boolean getGenerateCredited() {
        return generateCredited;
    }

    public Boolean getGenerateJourney() {
        return generateJourney;
    }

    public Boolean getGenerateScratch() {
        return generateScratch;
    }

    public Integer getMultiplyScratch() {
        return multiplyScratch;
    }

    public Double getRatio() {
        return ratio;
    }

    public List<ScratchCardModel> getScratchs() {
        return scratchs;
    }

    public Integer getTotalJourney() {
        return totalJourney;
    }

    public Integer getTotalScratch() {
        return totalScratch;
    }

    public Integer getTotalVoucher() {
        return totalVoucher;
    }

    public Double getValue() {
        return value;
    }

    public Number getWynks() {
        return wynks;
    }

    public void setAmountCoupons(Number amountCoupons) {
        this.amountCoupons = amountCoupons;
    }

    public void setAmountJourney(Integer amountJourney) {
        this.amountJourney = amountJourney;
    }

    public void setAmountScratch(Integer amountScratch) {
        this.amountScratch = amountScratch;
    }

    public void setAmountVoucher(Integer amountVoucher) {
        this.amountVoucher = amountVoucher;
    }

    public void setCampaign(CampaignResumeModel campaign) {
        this.campaign = campaign;
    }

    public void setCampaignJourneyModel(JourneyDiscountModel campaignJourneyModel) {
        this.campaignJourneyModel = campaignJourneyModel;
    }

    public void setGenerateCredited(Boolean generateCredited) {
        this.generateCredited = generateCredited;
    }

    public void setGenerateJourney(Boolean generateJourney) {
        this.generateJourney = generateJourney;
    }

    public void setGenerateScratch(Boolean generateScratch) {
        this.generateScratch = generateScratch;
    }

    public void setMultiplyScratch(Integer multiplyScratch) {
        this.multiplyScratch = multiplyScratch;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setScratchs(List<ScratchCardModel> scratchs) {
        this.scratchs = scratchs;
    }

    public void setTotalJourney(Integer totalJourney) {
        this.totalJourney = totalJourney;
    }

    public void setTotalScratch(Integer totalScratch) {
        this.totalScratch = totalScratch;
    }

    public void setTotalVoucher(Integer totalVoucher) {
        this.totalVoucher = totalVoucher;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setWynks(Number wynks) {
        this.wynks = wynks;
    }
}
