/*
 * Describes one ticket offer as plain fields with getters and setters, and has no declared
 * constructor, so only the implicit no-argument constructor exists. Every id is a String, and
 * several values that read like counts or dates are also stored as Strings. Nothing in the class
 * parses, checks or combines them. Primitive fields start at false or 0.
 */
package com.sybevo.wynk.model;

public class EventTicketModel {
    /**
     * These ids are Strings, unlike the Integer ids in the session and subscription models, so
     * callers converting between them must parse.
     */
    private String id;
    private String localId;
    private String event;
    private String sessionId;
    private String info;
    /**
     * The two channel flags are separate booleans and both default to false.
     */
    private boolean channelAcquisitionApp;
    private boolean channelAcquisitionLocal;
    /**
     * Kept as text, and nothing here parses or compares it as a date.
     */
    private String maxSessionDate;
    private boolean active;
    /**
     * price and tax are separate doubles starting at 0.0, and no total is computed from them here.
     */
    private double price;
    private double tax;
    /**
     * Held as Strings and never parsed in this class, so a non-numeric value is stored without
     * error.
     */
    private String minutesAcquisition;
    private String saleType;
    private String title;
    private String advanceAcquisitionDay;
    private String acquisitionClosureDays;
    /**
     * An int rather than a boolean, so any integer value is accepted and returned unchanged.
     */
    private int isUserSubscription;

    public String getAcquisitionClosureDays() {
        return acquisitionClosureDays;
    }

    public String getAdvanceAcquisitionDay() {
        return advanceAcquisitionDay;
    }

    public String getEvent() {
        return event;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns the raw int and does not map it to true or false.
     */
    public int getIsUserSubscription() {
        return isUserSubscription;
    }

    public String getLocalId() {
        return localId;
    }

    public String getMaxSessionDate() {
        return maxSessionDate;
    }

    public String getMinutesAcquisition() {
        return minutesAcquisition;
    }

    public double getPrice() {
        return price;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public double getTax() {
        return tax;
    }

    public String getTitle() {
        return title;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isChannelAcquisitionApp() {
        return channelAcquisitionApp;
    }

    public boolean isChannelAcquisitionLocal() {
        return channelAcquisitionLocal;
    }

    public void setAcquisitionClosureDays(String acquisitionClosureDays) {
        this.acquisitionClosureDays = acquisitionClosureDays;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAdvanceAcquisitionDay(String advanceAcquisitionDay) {
        this.advanceAcquisitionDay = advanceAcquisitionDay;
    }

    public void setChannelAcquisitionApp(boolean channelAcquisitionApp) {
        this.channelAcquisitionApp = channelAcquisitionApp;
    }

    public void setChannelAcquisitionLocal(boolean channelAcquisitionLocal) {
        this.channelAcquisitionLocal = channelAcquisitionLocal;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsUserSubscription(int isUserSubscription) {
        this.isUserSubscription = isUserSubscription;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setMaxSessionDate(String maxSessionDate) {
        this.maxSessionDate = maxSessionDate;
    }

    public void setMinutesAcquisition(String minutesAcquisition) {
        this.minutesAcquisition = minutesAcquisition;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
