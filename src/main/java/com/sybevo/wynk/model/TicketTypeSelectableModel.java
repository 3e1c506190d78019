/*
 * Holds one ticket type option, built by a single constructor that turns an integer subscription
 * flag into a Boolean. The id is fixed at construction, while every other field can be replaced
 * later.
 */
package com.sybevo.wynk.model;

public class TicketTypeSelectableModel {
    /**
     * Final and without a setter, so the id passed to the constructor stays for the object's whole
     * life.
     */
    private final Integer id;
    private String type;
    private String dateLimit;
    private String price;
    private Boolean isUserSubscription;
    private String sessionId;
    private String localId;

    /**
     * The parameter order is type, price, dateLimit, which differs from the field order, so
     * positional callers must pass price third and dateLimit fourth. Any non-zero flag becomes
     * true: 0 gives false, while 1 or 2 give true.
     */
    public TicketTypeSelectableModel(Integer id, String type, String price,
                                     String dateLimit, int isUserSubscription, String sessionId, String localId) {
        this.id = id;
        this.type = type;
        this.dateLimit = dateLimit;
        this.price = price;
        this.isUserSubscription = isUserSubscription != 0;
        this.sessionId = sessionId;
        this.localId = localId;
    }

    public String getDateLimit() {
        return dateLimit;
    }

    public Integer getId() {
        return id;
    }

    public String getLocalId() {
        return localId;
    }

    public String getPrice() {
        return price;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }

    public Boolean getUserSubscription() {
        return isUserSubscription;
    }

    public void setDateLimit(String dateLimit) {
        this.dateLimit = dateLimit;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserSubscription(Boolean userSubscription) {
        isUserSubscription = userSubscription;
    }
}
