/*
 * Holds twenty Boolean flags, one per name, each with a getter and a setter. Because the values
 * are boxed, each flag has three states: true, false, or null when never set. Nothing here
 * supplies a default or combines flags, so readers decide what null means. Adding a flag takes a
 * new field, getter and setter, with no shared list to update.
 */
package com.sybevo.wynk.model;

public class MenuEnableModel {

    /**
     * The fields have package access, so code in com.sybevo.wynk.model can read or write them
     * without the accessors.
     */
    Boolean vouchers;
    /**
     * Testing a flag with if (getX()) or !getX() unboxes it and throws NullPointerException when
     * it is null; Boolean.TRUE.equals(getX()) treats null as false instead.
     */
    Boolean dmcard;
    Boolean gift_cards;
    Boolean coupon;
    Boolean accreditation;
    Boolean account;
    Boolean my_payment;
    /**
     * The field and its accessors share this exact spelling, so any lookup by name must use it as
     * written.
     */
    Boolean enviroment_settings;
    Boolean permission;
    Boolean indicate_friend;
    Boolean scratch;
    Boolean help_feedback;
    Boolean about;
    Boolean end;
    Boolean premium;
    Boolean discount;
    Boolean capture;
    Boolean campaign;
    Boolean nps;
    Boolean notifications;

    /**
     * Each getter returns the stored Boolean object itself, null included, and none converts to a
     * primitive.
     */
    public Boolean getAbout() {
        return about;
    }

    public Boolean getAccount() {
        return account;
    }

    public Boolean getAccreditation() {
        return accreditation;
    }

    public Boolean getCampaign() {
        return campaign;
    }

    public Boolean getCapture() {
        return capture;
    }

    public Boolean getCoupon() {
        return coupon;
    }

    public Boolean getDiscount() {
        return discount;
    }

    public Boolean getDmcard() {
        return dmcard;
    }

    public Boolean getEnd() {
        return end;
    }

    public Boolean getEnviroment_settings() {
        return enviroment_settings;
    }

    public Boolean getGift_cards() {
        return gift_cards;
    }

    public Boolean getHelp_feedback() {
        return help_feedback;
    }

    public Boolean getIndicate_friend() {
        return indicate_friend;
    }

    public Boolean getMy_payment() {
        return my_payment;
    }

    public Boolean getNotifications() {
        return notifications;
    }

    public Boolean getNps() {
        return nps;
    }

    public Boolean getPermission() {
        return permission;
    }

    public Boolean getPremium() {
        return premium;
    }

    public Boolean getScratch() {
        return scratch;
    }

    public Boolean getVouchers() {
        return vouchers;
    }

    /**
     * Each setter accepts null, which puts the flag back into the unset state.
     */
    public void setAbout(Boolean about) {
        this.about = about;
    }

    public void setAccount(Boolean account) {
        this.account = account;
    }

    public void setAccreditation(Boolean accreditation) {
        this.accreditation = accreditation;
    }

    public void setCampaign(Boolean campaign) {
        this.campaign = campaign;
    }

    public void setCapture(Boolean capture) {
        this.capture = capture;
    }

    public void setCoupon(Boolean coupon) {
        this.coupon = coupon;
    }

    public void setDiscount(Boolean discount) {
        this.discount = discount;
    }

    public void setDmcard(Boolean dmcard) {
        this.dmcard = dmcard;
    }

    public void setEnd(Boolean end) {
        this.end = end;
    }

    public void setEnviroment_settings(Boolean enviroment_settings) {
        this.enviroment_settings = enviroment_settings;
    }

    public void setGift_cards(Boolean gift_cards) {
        this.gift_cards = gift_cards;
    }

    public void setHelp_feedback(Boolean help_feedback) {
        this.help_feedback = help_feedback;
    }

    public void setIndicate_friend(Boolean indicate_friend) {
        this.indicate_friend = indicate_friend;
    }

    public void setMy_payment(Boolean my_payment) {
        this.my_payment = my_payment;
    }

    public void setNotifications(Boolean notifications) {
        this.notifications = notifications;
    }

    public void setNps(Boolean nps) {
        this.nps = nps;
    }

    public void setPermission(Boolean permission) {
        this.permission = permission;
    }

    public void setPremium(Boolean premium) {
        this.premium = premium;
    }

    public void setScratch(Boolean scratch) {
        this.scratch = scratch;
    }

    public void setVouchers(Boolean vouchers) {
        this.vouchers = vouchers;
    }
}
