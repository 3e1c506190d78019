/*
 * Holds one gift entry as plain values that can pass through Java serialization. The class has no
 * logic: every getter returns its field and every setter overwrites it without checks. No
 * serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
 * removing fields changes it. That makes previously serialized instances unreadable by the changed
 * class.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class CampaignGiftModel implements Serializable {
    /**
     * Every field except isWinning is a String, including limit, number, quantity, used and value,
     * and this class performs no conversion on any of them.
     */
    private String campaign;

    private String frequency;

    private String id;

    /**
     * The accessor names keep this underscore spelling as getId_hash and setId_hash.
     */
    private String id_hash;

    private String image;

    private String journey;

    private String limit;

    private String name;

    private String number;

    private String quantity;

    private String redemptionMessage;

    private String redemptionType;

    private String scratch;

    private String shareDescription;

    private String shareImage;

    private String shareLink;

    /**
     * sorteio, scratch and voucher are kept as raw strings like the rest; nothing here interprets
     * them.
     */
    private String sorteio;

    private String subtitle;

    private String title;

    private String type;

    private String used;

    private String value;

    private String voucher;

    /**
     * The only non-String field. As a boxed Boolean it starts null, so unboxing it in a condition
     * before it is set throws NullPointerException.
     */
    private Boolean isWinning;

    public String getCampaign() {
        return campaign;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getJourney() {
        return journey;
    }

    public String getLimit() {
        return limit;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRedemptionMessage() {
        return redemptionMessage;
    }

    public String getRedemptionType() {
        return redemptionType;
    }

    public String getScratch() {
        return scratch;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getSorteio() {
        return sorteio;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUsed() {
        return used;
    }

    public String getValue() {
        return value;
    }

    public String getVoucher() {
        return voucher;
    }

    /**
     * The accessor is named getWinning rather than after the field, and it may return null.
     */
    public Boolean getWinning() {
        return isWinning;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setJourney(String journey) {
        this.journey = journey;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRedemptionMessage(String redemptionMessage) {
        this.redemptionMessage = redemptionMessage;
    }

    public void setRedemptionType(String redemptionType) {
        this.redemptionType = redemptionType;
    }

    public void setScratch(String scratch) {
        this.scratch = scratch;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSorteio(String sorteio) {
        this.sorteio = sorteio;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsed(String used) {
        this.used = used;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    /**
     * The parameter is named winning, so the assignment needs no this prefix to reach isWinning.
     */
    public void setWinning(Boolean winning) {
        isWinning = winning;
    }
}
