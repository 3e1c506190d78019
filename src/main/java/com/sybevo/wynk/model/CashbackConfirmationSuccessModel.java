/*
 * Read-only strings for a cashback result: the accredited and customer names, the customer image,
 * date, description, image and value. Date and value stay as text; nothing here formats or parses
 * them.
 */
package com.sybevo.wynk.model;

public class CashbackConfirmationSuccessModel {
    private String accreditedName;
    private String customerImage;
    private String customerName;
    private String date;
    private String description;
    private String image;
    private String value;

    public String getAccreditedName() {
        return accreditedName;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }
}
