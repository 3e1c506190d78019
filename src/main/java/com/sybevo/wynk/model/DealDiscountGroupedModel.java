/*
 * Read-only group entry with id, image, quantity and title. Quantity stays a String, so it must be
 * parsed before it can be counted.
 */
package com.sybevo.wynk.model;

public class DealDiscountGroupedModel {
    private String id;
    private String image;
    private String quantity;
    private String title;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTitle() {
        return title;
    }
}
