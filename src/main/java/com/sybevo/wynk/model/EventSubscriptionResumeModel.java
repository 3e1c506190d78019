/*
 * Holds a ticket count and a pending count, which the constructor sets, plus a status text that
 * only the setter fills.
 */
package com.sybevo.wynk.model;

public class EventSubscriptionResumeModel {

    /**
     * statusText is not a constructor argument and stays null until setStatusText is called.
     */
    private String statusText;
    private Integer countTickets;
    private Integer countPending;

    /**
     * Both counts are Integer objects and may be passed as null, because nothing here checks them.
     */
    public EventSubscriptionResumeModel(Integer countTickets, Integer countPending) {
        this.countTickets = countTickets;
        this.countPending = countPending;
    }

    public Integer getCountPending() {
        return countPending;
    }

    public Integer getCountTickets() {
        return countTickets;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setCountPending(Integer countPending) {
        this.countPending = countPending;
    }

    public void setCountTickets(Integer countTickets) {
        this.countTickets = countTickets;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
