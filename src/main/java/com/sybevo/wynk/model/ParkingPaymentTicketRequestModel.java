/*
 * Top-level payment request for one ticket, wrapping a ParkingPaymentTicketOptionRequestModel. The
 * no-argument constructor leaves every field null; the four-argument one fills isCalc, partner,
 * ticket and paymentOption but not idGaragem, which must be set separately.
 */
package com.sybevo.wynk.model;

public class ParkingPaymentTicketRequestModel {

    private String idGaragem;
    /**
     * Boolean wrapper, so it is null after the no-argument constructor; the accessors are
     * getIsCalc and setIsCalc.
     */
    private Boolean isCalc;
    private String partner;
    private ParkingPaymentTicketOptionRequestModel paymentOption;
    private String ticket;

    public ParkingPaymentTicketRequestModel() {

    }
    /**
     * The paymentOption object is stored as given, so later changes to it show up in this request.
     */
    public ParkingPaymentTicketRequestModel(Boolean isCalc, String partner, String ticket, ParkingPaymentTicketOptionRequestModel paymentOption) {
        this.isCalc = isCalc;
        this.partner = partner;
        this.ticket = ticket;
        this.paymentOption = paymentOption;
    }

    public String getIdGaragem() {
        return idGaragem;
    }

    public Boolean getIsCalc() {
        return isCalc;
    }

    public String getPartner() {
        return partner;
    }

    public ParkingPaymentTicketOptionRequestModel getPaymentOption() {
        return paymentOption;
    }

    public String getTicket() {
        return ticket;
    }

    public void setIdGaragem(String idGaragem) {
        this.idGaragem = idGaragem;
    }

    public void setIsCalc(Boolean isCalc) {
        this.isCalc = isCalc;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPaymentOption(ParkingPaymentTicketOptionRequestModel paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
