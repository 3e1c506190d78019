/*
 * Holds two strings, partner and ticket, with plain getters and setters and no checks; both stay
 * null until set.
 */
package com.sybevo.wynk.model;

public class ParkingFindTicketModel {
    private String partner;
    private String ticket;

    public String getPartner() {
        return partner;
    }

    public String getTicket() {
        return ticket;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
