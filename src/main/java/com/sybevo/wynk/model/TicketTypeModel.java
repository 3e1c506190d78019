/*
 * One ticket type held as four strings, set once by the constructor and read by getters.
 */
package com.sybevo.wynk.model;

public class TicketTypeModel {
    private String date;
    private String description;
    private String label;
    private String price;

    /**
     * Arguments go label, price, description, date; all are strings, so a swapped pair still
     * compiles.
     */
    public TicketTypeModel(String label, String price, String description, String date) {
        this.label = label;
        this.price = price;
        this.description = description;
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }
}
