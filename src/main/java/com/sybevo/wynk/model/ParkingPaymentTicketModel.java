/*
 * Carries one parking ticket's payment data as plain fields plus a nested
 * ParkingPaymentTicketOptionModel, and derives two lists from that nested model's options. Both
 * derived getters read paymentOption.getOptions(), which sorts by numeric type, so their results
 * come back in ascending type order. They keep only options whose type is "7", "4", "11" or "9"
 * and split them by the used flag, so an option of one of those types lands in exactly one of the
 * two lists. paymentOption must be set before either derived getter is called.
 */
package com.sybevo.wynk.model;

import java.util.ArrayList;
import java.util.List;

public class ParkingPaymentTicketModel{

    private String accreditedId;
    private String accreditedName;
    private String dateIn;
    private String dateOut;
    private String discountsApplied;
    private String idGaragem;
    private String imageUrl;
    /**
     * Both Boolean wrappers stay null until set; their accessors drop the is prefix
     * (getGarageAvailable, getTimerEnable), so the bean property names are garageAvailable and
     * timerEnable.
     */
    private Boolean isGarageAvailable;
    private Boolean isTimerEnable;
    private String parkingId;
    /**
     * Kept apart from parkingValueFormated; nothing here derives one from the other, so whoever
     * sets one must set the other to keep them in step.
     */
    private Double parkingValue;
    private String parkingValueFormated;
    private String partner;
    private PartnerModel partnerModel;
    private ParkingPaymentTicketOptionModel paymentOption;
    private String tax;
    private String ticket;
    private Integer ticketTimer;
    private String timeUse;
    /**
     * Same pairing as parkingValue: value and valueFormated are independent strings with no
     * conversion between them.
     */
    private String value;
    private String valueFormated;

    /**
     * Returns options not yet used: an option passes when getUsed() is anything but Boolean.TRUE,
     * so a null flag counts as unused. Example: options of types 4 (used), 7 (flag null) and 2
     * (unused) give one entry, converted from the type 7 option.
     */
    public List<AccreditedPaymentOptionModel> getAccreditedOptionsAvailable() {

        List<AccreditedPaymentOptionModel> options = new ArrayList<>();
        // A new list is built on each call, so changing it does not touch paymentOption; a null
        // paymentOption, or a null options array returned by getOptions(), throws
        // NullPointerException here.
        for (ParkingPaymentOptionModel item : this.paymentOption.getOptions()) {
            if ( !Boolean.TRUE.equals(item.getUsed())) {
                // Matching is by exact string, so a type "07" parses and sorts as 7 in getOptions
                // but is skipped here; a null type throws NullPointerException.
                if (item.getType().equals("7") || item.getType().equals("4") ||
                        item.getType().equals("11") || item.getType().equals("9")) {
                    options.add(item.toAccreditedPaymentOptionModel());
                }
            }
        }

        return options;
    }

    /**
     * Counterpart of getAccreditedOptionsAvailable: keeps the same four types but only when
     * getUsed() is Boolean.TRUE. With the example above it returns just the type 4 option.
     */
    public List<AccreditedPaymentOptionModel> getAccreditedOptionsSelected() {

        List<AccreditedPaymentOptionModel> options = new ArrayList<>();
        for (ParkingPaymentOptionModel item : this.paymentOption.getOptions()) {

            if(Boolean.TRUE.equals(item.getUsed())) {

                if (item.getType().equals("7") || item.getType().equals("4") ||
                        item.getType().equals("11") || item.getType().equals("9")) {

                    options.add(item.toAccreditedPaymentOptionModel());
                }

            }

        }

        return options;
    }

    public String getAccreditedId() {
        return accreditedId;
    }

    public String getAccreditedName() {
        return accreditedName;
    }

    public String getDateIn() {
        return dateIn;
    }

    public String getDateOut() {
        return dateOut;
    }

    public String getDiscountsApplied() {
        return discountsApplied;
    }

    public Boolean getGarageAvailable() {
        return isGarageAvailable;
    }

    public String getIdGaragem() {
        return idGaragem;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getParkingId() {
        return parkingId;
    }

    public Double getParkingValue() {
        return parkingValue;
    }

    public String getParkingValueFormated() {
        return parkingValueFormated;
    }

    public String getPartner() {
        return partner;
    }

    public PartnerModel getPartnerModel() {
        return partnerModel;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in both derived
     * getters.
     */
    public ParkingPaymentTicketOptionModel getPaymentOption() {
        return paymentOption;
    }

    public String getTax() {
        return tax;
    }

    public String getTicket() {
        return ticket;
    }

    public Integer getTicketTimer() {
        return ticketTimer;
    }

    public String getTimeUse() {
        return timeUse;
    }

    public Boolean getTimerEnable() {
        return isTimerEnable;
    }

    public String getValue() {
        return value;
    }

    public String getValueFormated() {
        return valueFormated;
    }

    public void setAccreditedId(String accreditedId) {
        this.accreditedId = accreditedId;
    }

    public void setAccreditedName(String accreditedName) {
        this.accreditedName = accreditedName;
    }

    public void setDateIn(String dateIn) {
        this.dateIn = dateIn;
    }

    public void setDateOut(String dateOut) {
        this.dateOut = dateOut;
    }

    public void setDiscountsApplied(String discountsApplied) {
        this.discountsApplied = discountsApplied;
    }

    public void setGarageAvailable(Boolean garageAvailable) {
        isGarageAvailable = garageAvailable;
    }

    public void setIdGaragem(String idGaragem) {
        this.idGaragem = idGaragem;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public void setParkingValue(Double parkingValue) {
        this.parkingValue = parkingValue;
    }

    public void setParkingValueFormated(String parkingValueFormated) {
        this.parkingValueFormated = parkingValueFormated;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPartnerModel(PartnerModel partnerModel) {
        this.partnerModel = partnerModel;
    }

    /**
     * Must be called before getAccreditedOptionsAvailable or getAccreditedOptionsSelected.
     */
    public void setPaymentOption(ParkingPaymentTicketOptionModel paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setTicketTimer(Integer ticketTimer) {
        this.ticketTimer = ticketTimer;
    }

    public void setTimeUse(String timeUse) {
        this.timeUse = timeUse;
    }

    public void setTimerEnable(Boolean timerEnable) {
        isTimerEnable = timerEnable;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueFormated(String valueFormated) {
        this.valueFormated = valueFormated;
    }
}
