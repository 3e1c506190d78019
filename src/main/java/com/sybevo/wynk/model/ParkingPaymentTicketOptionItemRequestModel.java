/*
 * Describes one payment option to send in a request, built through one constructor or four factory
 * methods. Each factory returns a new instance flagged used, with value and wynks "0" and an empty
 * idHash, differing only in type ("7", "4", "11", "9"), the same four type codes
 * ParkingPaymentTicketModel filters on. Instances stay mutable through setters.
 */
package com.sybevo.wynk.model;

public class ParkingPaymentTicketOptionItemRequestModel {

    /**
     * Boolean wrapper; the accessors are getIsUsed and setIsUsed, so the bean property is isUsed.
     */
    private Boolean isUsed;
    private String value;
    private String type;
    private String idHash;
    private String wynks;

    public ParkingPaymentTicketOptionItemRequestModel(Boolean isUsed, String value, String type, String idHash, String wynks) {
        this.isUsed = isUsed;
        this.value = value;
        this.type = type;
        this.idHash = idHash;
        this.wynks = wynks;
    }

    /**
     * Each call builds a new object, so a caller may change it without affecting instances handed
     * to others.
     */
    public static final ParkingPaymentTicketOptionItemRequestModel createLiveloOption() {
        return new ParkingPaymentTicketOptionItemRequestModel(true, "0", "7", "", "0");
    }

    public static final ParkingPaymentTicketOptionItemRequestModel createWynkOption() {
        return new ParkingPaymentTicketOptionItemRequestModel(true, "0", "4", "", "0");
    }

    public static final ParkingPaymentTicketOptionItemRequestModel createCashbackWynkOption() {
        return new ParkingPaymentTicketOptionItemRequestModel(true, "0", "11", "", "0");
    }

    public static final ParkingPaymentTicketOptionItemRequestModel createCashbackAccreditedOption() {
        return new ParkingPaymentTicketOptionItemRequestModel(true, "0", "9", "", "0");
    }

    public String getIdHash() {
        return idHash;
    }

    public Boolean getIsUsed() {
        return isUsed;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getWynks() {
        return wynks;
    }

    public void setIdHash(String idHash) {
        this.idHash = idHash;
    }

    public void setIsUsed(Boolean used) {
        isUsed = used;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWynks(String wynks) {
        this.wynks = wynks;
    }
}
