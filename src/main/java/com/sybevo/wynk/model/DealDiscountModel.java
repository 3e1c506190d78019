/*
 * Holds one deal record as a mutable bean, where each of its 29 private fields has a plain getter
 * and setter that read or store it with no checks, conversion or defaults. Every field is a
 * reference type, so a new instance starts with all values null. A field stays null until its
 * setter is called. Values pass through exactly as given, so any parsing of the text fields or any
 * validation happens in the code that fills or reads the object.
 */
package com.sybevo.wynk.model;

public class DealDiscountModel {

    /**
     * Integer rather than int, so an absent value stays null; assigning getAccredited() to an int
     * unboxes it and throws NullPointerException when the value was never set.
     */
    private Integer accredited;
    private String campaignDealId;
    private String campaignId;
    /**
     * The nested object is stored by reference, so the setter and getter share the caller's
     * CreditCardModel instance and changes made through either holder show in both.
     */
    private CreditCardModel creditCardModel;
    /**
     * currencyRatio and wynkRatio are kept as text, unlike the numeric value and oldValue fields,
     * so a caller must parse them before any arithmetic.
     */
    private String currencyRatio;
    private String customer;
    private String description;
    /**
     * start and end are stored as strings with no date parsing, so their format is whatever the
     * setter was given.
     */
    private String end;
    private String exclusiveCustomer;
    private String gift;
    private String giftId;
    private String id;
    private String image;
    private String imageV2;
    /**
     * oldValue and value are Double, so either may be null; unboxing a missing one into a double
     * throws NullPointerException.
     */
    private Double oldValue;
    private String order;
    private String partner;
    private String partner_hash;
    private Integer percentValue;
    private String period;
    /**
     * Boolean has three states: null when never set, then true or false. A test such as if
     * (getSendProductEnable()) throws NullPointerException in the null case.
     */
    private Boolean sendProductEnable;
    private String start;
    private Integer status;
    private String term;
    private String title;
    /**
     * type and status are Integer and are null until set, so compare them with equals or check for
     * null before unboxing.
     */
    private Integer type;
    private String url;
    private Double value;
    private String wynkRatio;

    public Integer getAccredited() {
        return accredited;
    }

    public String getCampaignDealId() {
        return campaignDealId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public CreditCardModel getCreditCardModel() {
        return creditCardModel;
    }

    public String getCurrencyRatio() {
        return currencyRatio;
    }

    public String getCustomer() {
        return customer;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd() {
        return end;
    }

    public String getExclusiveCustomer() {
        return exclusiveCustomer;
    }

    public String getGift() {
        return gift;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageV2() {
        return imageV2;
    }

    public Double getOldValue() {
        return oldValue;
    }

    public String getOrder() {
        return order;
    }

    public String getPartner() {
        return partner;
    }

    public String getPartner_hash() {
        return partner_hash;
    }

    public Integer getPercentValue() {
        return percentValue;
    }

    public String getPeriod() {
        return period;
    }

    public Boolean getSendProductEnable() {
        return sendProductEnable;
    }

    public String getStart() {
        return start;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTerm() {
        return term;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public Double getValue() {
        return value;
    }

    public String getWynkRatio() {
        return wynkRatio;
    }

    /**
     * Setters store the argument as given, including null, and nothing records which fields have
     * been set.
     */
    public void setAccredited(Integer accredited) {
        this.accredited = accredited;
    }

    public void setCampaignDealId(String campaignDealId) {
        this.campaignDealId = campaignDealId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Keeps the caller's reference without copying it.
     */
    public void setCreditCardModel(CreditCardModel creditCardModel) {
        this.creditCardModel = creditCardModel;
    }

    public void setCurrencyRatio(String currencyRatio) {
        this.currencyRatio = currencyRatio;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setExclusiveCustomer(String exclusiveCustomer) {
        this.exclusiveCustomer = exclusiveCustomer;
    }

    public void setGift(String gift) {
        this.gift = gift;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageV2(String imageV2) {
        this.imageV2 = imageV2;
    }

    public void setOldValue(Double oldValue) {
        this.oldValue = oldValue;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPartner_hash(String partner_hash) {
        this.partner_hash = partner_hash;
    }

    public void setPercentValue(Integer percentValue) {
        this.percentValue = percentValue;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setSendProductEnable(Boolean sendProductEnable) {
        this.sendProductEnable = sendProductEnable;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setWynkRatio(String wynkRatio) {
        this.wynkRatio = wynkRatio;
    }
}
