/*
 * Holds one deal record, with nested gift and redemption objects, as a mutable bean whose getters
 * and setters read and store each field directly with no checks. Every field is a reference type,
 * so an unset field reads as null. Unlike DealDiscountModel, start and end here are java.util.Date
 * objects, while value, oldValue and percentValue are kept as text.
 */
package com.sybevo.wynk.model;

import java.util.Date;

public class DealDiscountNumeroModel {

    private String campaignId;
    /**
     * codeType is Integer and may be null; unboxing it to an int throws NullPointerException when
     * unset.
     */
    private Integer codeType;
    private String description;
    private String email;
    /**
     * java.util.Date is mutable and is stored and returned by reference. Changing the Date
     * obtained from getEnd or getStart, or the one passed to a setter, therefore changes this
     * model's value too.
     */
    private Date end;
    private String endereco;
    private String exclusiveCustomer;
    /**
     * gift and redemption are nested models held by reference and stay null until set, so callers
     * must check them before reading their fields.
     */
    private DealDiscountNumeroGiftModel gift;
    private String id;
    private String image;
    /**
     * oldValue, percentValue and value are strings here and need parsing before use as numbers. A
     * null or unparsable string fails at that parse, not when it is stored.
     */
    private String oldValue;
    private String order;
    private String percentValue;
    private String period;
    private DealDiscountNumeroRedemptionModel redemption;
    /**
     * Boolean with three states, null, true or false; unboxing it in a condition throws
     * NullPointerException while it is null.
     */
    private Boolean sendProductEnable;
    private Date start;
    /**
     * status is a String in this model but an Integer in DealDiscountModel, so the two cannot be
     * compared without conversion.
     */
    private String status;
    private String telefone;
    private String term;
    private String title;
    private String urlWhatsApp;
    private String value;
    private String whatsApp;

    public String getCampaignId() {
        return campaignId;
    }

    public Integer getCodeType() {
        return codeType;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getEnd() {
        return end;
    }

    public String getEndereco() {
        return endereco;
    }

    public String getExclusiveCustomer() {
        return exclusiveCustomer;
    }

    public DealDiscountNumeroGiftModel getGift() {
        return gift;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getOldValue() {
        return oldValue;
    }

    public String getOrder() {
        return order;
    }

    public String getPercentValue() {
        return percentValue;
    }

    public String getPeriod() {
        return period;
    }

    public DealDiscountNumeroRedemptionModel getRedemption() {
        return redemption;
    }

    public Boolean getSendProductEnable() {
        return sendProductEnable;
    }

    public Date getStart() {
        return start;
    }

    public String getStatus() {
        return status;
    }

    public String getTelefone() {
        return telefone;
    }

    public String getTerm() {
        return term;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlWhatsApp() {
        return urlWhatsApp;
    }

    public String getValue() {
        return value;
    }

    public String getWhatsApp() {
        return whatsApp;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCodeType(Integer codeType) {
        this.codeType = codeType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Keeps the caller's Date instance, so later changes the caller makes to it alter this end
     * value.
     */
    public void setEnd(Date end) {
        this.end = end;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public void setExclusiveCustomer(String exclusiveCustomer) {
        this.exclusiveCustomer = exclusiveCustomer;
    }

    public void setGift(DealDiscountNumeroGiftModel gift) {
        this.gift = gift;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPercentValue(String percentValue) {
        this.percentValue = percentValue;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setRedemption(DealDiscountNumeroRedemptionModel redemption) {
        this.redemption = redemption;
    }

    public void setSendProductEnable(Boolean sendProductEnable) {
        this.sendProductEnable = sendProductEnable;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlWhatsApp(String urlWhatsApp) {
        this.urlWhatsApp = urlWhatsApp;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWhatsApp(String whatsApp) {
        this.whatsApp = whatsApp;
    }
}
