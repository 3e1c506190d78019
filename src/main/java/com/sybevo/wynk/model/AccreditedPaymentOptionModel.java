/*
 * One payment option: amount, description, image, name, a used flag, an untyped option payload and
 * a type code. Each is-type method returns whether the type code equals one of the string
 * constants. AccreditedPaymentCalcListResultModel splits options into available and selected lists
 * by the used flag.
 */
package com.sybevo.wynk.model;

public class AccreditedPaymentOptionModel {
    /**
     * Type codes are compared as strings with equals, so "1" matches TYPE_CARD but " 1" or "01"
     * matches nothing.
     */
    public static final String TYPE_CARD = "1";
    public static final String TYPE_DEAL = "2";
    public static final String TYPE_GIFT = "3";
    public static final String TYPE_WYNKS = "4";
    public static final String TYPE_LIVELO = "7";
    public static final String TYPE_GIFT_EXCLUSIVE = "6";
    public static final String TYPE_CASHBACK_ACCREDITED = "9";
    public static final String TYPE_CASHBACK_CHAIN = "10";
    public static final String TYPE_CASHBACK_WYNK = "11";
    public static final String TYPE_DISCOUNT_COUPON_PROMOTIONAL = "8";

    private String amount;
    private String description;
    private String image;
    /**
     * Boxed, so it can be null, true or false; AccreditedPaymentCalcListResultModel treats null as
     * not used.
     */
    private Boolean isUsed;
    private String name;
    /**
     * Declared as Object, so the payload's class is whatever was assigned; a caller must check or
     * cast it before use.
     */
    private Object option;
    private String type;

    /**
     * Calls equals on getType(), so a null type throws NullPointerException. Every is-type method
     * below behaves the same way.
     */
    public boolean isTypeDeal() {
        return getType().equals(TYPE_DEAL);
    }

    public boolean isTypeDiscountPomotional() {
        return getType().equals(TYPE_DISCOUNT_COUPON_PROMOTIONAL);
    }

    public boolean isTypeGift() {
        return getType().equals(TYPE_GIFT);
    }

    public boolean isTypeGiftExclusive() {
        return getType().equals(TYPE_GIFT_EXCLUSIVE);
    }

    public boolean isTypeWynks() {
        return getType().equals(TYPE_WYNKS);
    }

    public boolean isTypeLivelo() {
        return getType().equals(TYPE_LIVELO);
    }

    public boolean isTypeCashbackAccredited() {
        return getType().equals(TYPE_CASHBACK_ACCREDITED);
    }

    public boolean isTypeCashbackChain() {
        return getType().equals(TYPE_CASHBACK_CHAIN);
    }

    public boolean isTypeCashbackWynk() {
        return getType().equals(TYPE_CASHBACK_WYNK);
    }

    /**
     * Static access to TYPE_LIVELO without an instance.
     */
    public static String getTypeLivelo(){ return TYPE_LIVELO; }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Object getOption() {
        return option;
    }

    public String getType() {
        return type;
    }

    public Boolean getUsed() {
        return isUsed;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOption(Object option) {
        this.option = option;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsed(Boolean used) {
        isUsed = used;
    }
}
