/*
 * Request-side counterpart of ParkingPaymentTicketOptionModel: holds currency, accredited and an
 * array of item request models to send.
 */
package com.sybevo.wynk.model;

public class ParkingPaymentTicketOptionRequestModel {

    /**
     * With these defaults an unconfigured request carries currency "0" and an empty accredited,
     * while options stays null until setOptions is called.
     */
    private String currency = "0";
    private String accredited = "";
    private ParkingPaymentTicketOptionItemRequestModel[] options;

    public String getAccredited() {
        return accredited;
    }

    public String getCurrency() {
        return currency;
    }

    public ParkingPaymentTicketOptionItemRequestModel[] getOptions() {
        return options;
    }

    public void setAccredited(String accredited) {
        this.accredited = accredited;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOptions(ParkingPaymentTicketOptionItemRequestModel[] options) {
        this.options = options;
    }
}
