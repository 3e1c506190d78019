/*
 * Holds the values of one coupon summary in a single mutable object: invoice and ticket amounts, a
 * campaign id and texts, color, logo and name strings under chain and shopping prefixes, lottery
 * texts, a status, and nested coupon and gift arrays. Getters and setters only store and return
 * fields, with no checks or derived values. Every field is a reference type, so each one reads as
 * null until its setter runs, and nothing ties one field to another.
 */
package com.sybevo.wynk.model;

public class ResumeCouponModel {

    /**
     * Boxed Double, so unboxing getAmountInvoice() or getAverageTicket() into a double before the
     * setter has run throws a NullPointerException.
     */
    private Double amountInvoice;
    private Double averageTicket;
    /**
     * campaign and status are boxed Integers, so comparing two of them with == tests identity; use
     * equals or intValue to compare values.
     */
    private Integer campaign;
    private String campaignSubtitle;
    private String campaignTitle;
    private String chainColor;
    private String chainLogo;
    private String chainName;
    private String chainTextColor;
    /**
     * Both arrays are kept as the exact references the caller passed in, so changing an element
     * through one holder shows up for every other holder of that array.
     */
    private CouponModel[] coupons;
    private GiftModel[] gifts;
    private String image;
    private String lottery;
    private String lotteryGifts;
    private String numbers;
    private String shoppingColor;
    private String shoppingLogo;
    private String shoppingName;
    private String shoppingTextColor;
    private Integer status;

    public Double getAmountInvoice() {
        return amountInvoice;
    }

    public Double getAverageTicket() {
        return averageTicket;
    }

    public Integer getCampaign() {
        return campaign;
    }

    public String getCampaignSubtitle() {
        return campaignSubtitle;
    }

    public String getCampaignTitle() {
        return campaignTitle;
    }

    public String getChainColor() {
        return chainColor;
    }

    public String getChainLogo() {
        return chainLogo;
    }

    public String getChainName() {
        return chainName;
    }

    public String getChainTextColor() {
        return chainTextColor;
    }

    /**
     * Returns the stored array itself, not a copy; the result may be null, and a caller that
     * iterates must treat null and an empty array as different states.
     */
    public CouponModel[] getCoupons() {
        return coupons;
    }

    /**
     * Same sharing as getCoupons: the GiftModel array returned is the one held in this object.
     */
    public GiftModel[] getGifts() {
        return gifts;
    }

    public String getImage() {
        return image;
    }

    public String getLottery() {
        return lottery;
    }

    public String getLotteryGifts() {
        return lotteryGifts;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getShoppingColor() {
        return shoppingColor;
    }

    public String getShoppingLogo() {
        return shoppingLogo;
    }

    public String getShoppingName() {
        return shoppingName;
    }

    public String getShoppingTextColor() {
        return shoppingTextColor;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAmountInvoice(Double amountInvoice) {
        this.amountInvoice = amountInvoice;
    }

    public void setAverageTicket(Double averageTicket) {
        this.averageTicket = averageTicket;
    }

    public void setCampaign(Integer campaign) {
        this.campaign = campaign;
    }

    public void setCampaignSubtitle(String campaignSubtitle) {
        this.campaignSubtitle = campaignSubtitle;
    }

    public void setCampaignTitle(String campaignTitle) {
        this.campaignTitle = campaignTitle;
    }

    public void setChainColor(String chainColor) {
        this.chainColor = chainColor;
    }

    public void setChainLogo(String chainLogo) {
        this.chainLogo = chainLogo;
    }

    public void setChainName(String chainName) {
        this.chainName = chainName;
    }

    public void setChainTextColor(String chainTextColor) {
        this.chainTextColor = chainTextColor;
    }

    /**
     * Keeps the given array reference as it is, with no null check and no defensive copy.
     */
    public void setCoupons(CouponModel[] coupons) {
        this.coupons = coupons;
    }

    public void setGifts(GiftModel[] gifts) {
        this.gifts = gifts;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public void setLotteryGifts(String lotteryGifts) {
        this.lotteryGifts = lotteryGifts;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public void setShoppingColor(String shoppingColor) {
        this.shoppingColor = shoppingColor;
    }

    public void setShoppingLogo(String shoppingLogo) {
        this.shoppingLogo = shoppingLogo;
    }

    public void setShoppingName(String shoppingName) {
        this.shoppingName = shoppingName;
    }

    public void setShoppingTextColor(String shoppingTextColor) {
        this.shoppingTextColor = shoppingTextColor;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
