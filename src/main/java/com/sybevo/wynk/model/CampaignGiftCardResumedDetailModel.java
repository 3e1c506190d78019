/*
 * Holds the detail record of one gift card as a flat set of values with no behaviour of its own.
 * Each getter returns its field as last set and each setter overwrites it, with no validation,
 * defaults or derived values. Nearly every field is a String, including the amounts and dates, so
 * any parsing or formatting happens in the code that reads them. codeType is the only Integer and
 * redemptionList the only nested type, and all fields stay null until they are set.
 */
package com.sybevo.wynk.model;

public class CampaignGiftCardResumedDetailModel {
    /**
     * balance is kept separately from balanceValueFormatted. Nothing here derives one from the
     * other or keeps them consistent, so code that updates one must set the other itself.
     */
    private String balance;

    private String balanceValueFormatted;

    /**
     * barcode and qrcode are independent fields: the class never fills one from the other, and
     * either may be null while the other is set.
     */
    private String barcode;

    private String campaignHash;

    private String codeLabel;

    /**
     * codeType is a boxed Integer, so it reads as null until set. Unboxing it to int before then
     * throws NullPointerException.
     */
    private Integer codeType;

    private String color;

    private String customerGiftCardId;

    /**
     * dateExpiry and dateRegister are stored as raw text; no format is checked or parsed here, so
     * they hold exactly what the setters received.
     */
    private String dateExpiry;

    private String dateRegister;

    private String description;

    /**
     * The accessor names copy this underscore spelling as getId_hash and setId_hash.
     */
    private String id_hash;

    private String imageBackground;

    private String imageHead;

    private String logo;

    private String message;

    private String msgDetail;

    private String msgExpiry;

    private String msgGifted;

    private String name;

    private String qrcode;

    /**
     * The only field typed as another model from this package, held as an array rather than a
     * List.
     */
    private CustomerDealGiftCardRedemptionModel[] redemptionList;

    private String sendTo;

    private String sender;

    private String status;

    private String termsUrl;

    private String textColor;

    private String title;

    private String value;

    public String getBalance() {
        return balance;
    }

    public String getBalanceValueFormatted() {
        return balanceValueFormatted;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCampaignHash() {
        return campaignHash;
    }

    public String getCodeLabel() {
        return codeLabel;
    }

    /**
     * May return null, since codeType has no default value.
     */
    public Integer getCodeType() {
        return codeType;
    }

    public String getColor() {
        return color;
    }

    public String getCustomerGiftCardId() {
        return customerGiftCardId;
    }

    public String getDateExpiry() {
        return dateExpiry;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public String getDescription() {
        return description;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public String getImageHead() {
        return imageHead;
    }

    public String getLogo() {
        return logo;
    }

    public String getMessage() {
        return message;
    }

    public String getMsgDetail() {
        return msgDetail;
    }

    public String getMsgExpiry() {
        return msgExpiry;
    }

    public String getMsgGifted() {
        return msgGifted;
    }

    public String getName() {
        return name;
    }

    public String getQrcode() {
        return qrcode;
    }

    /**
     * Returns the stored array itself, not a copy, so writing into its elements changes what this
     * object holds.
     */
    public CustomerDealGiftCardRedemptionModel[] getRedemptionList() {
        return redemptionList;
    }

    public String getSendTo() {
        return sendTo;
    }

    public String getSender() {
        return sender;
    }

    public String getStatus() {
        return status;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceValueFormatted(String balanceValueFormatted) {
        this.balanceValueFormatted = balanceValueFormatted;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCampaignHash(String campaignHash) {
        this.campaignHash = campaignHash;
    }

    public void setCodeLabel(String codeLabel) {
        this.codeLabel = codeLabel;
    }

    public void setCodeType(Integer codeType) {
        this.codeType = codeType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCustomerGiftCardId(String customerGiftCardId) {
        this.customerGiftCardId = customerGiftCardId;
    }

    public void setDateExpiry(String dateExpiry) {
        this.dateExpiry = dateExpiry;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImageBackground(String imageBackground) {
        this.imageBackground = imageBackground;
    }

    public void setImageHead(String imageHead) {
        this.imageHead = imageHead;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMsgDetail(String msgDetail) {
        this.msgDetail = msgDetail;
    }

    public void setMsgExpiry(String msgExpiry) {
        this.msgExpiry = msgExpiry;
    }

    public void setMsgGifted(String msgGifted) {
        this.msgGifted = msgGifted;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show up
     * here. A null argument is stored and later returned as null.
     */
    public void setRedemptionList(CustomerDealGiftCardRedemptionModel[] redemptionList) {
        this.redemptionList = redemptionList;
    }

    public void setSendTo(String sendTo) {
        this.sendTo = sendTo;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
