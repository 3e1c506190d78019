/*
 * Form entry with a description, image, an untyped option and a card flag; only the description
 * and option can be set in code.
 */
package com.sybevo.wynk.model;

public class AccreditedPaymentFormModel {
    private String description;
    private String image;
    /**
     * Declared as Object, so readers must check and cast it to whatever was stored.
     */
    private Object option;
    /**
     * Primitive with no setter, so it stays false unless set by reflection.
     */
    private boolean typeCard;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public Object getOption() {
        return option;
    }

    public boolean isTypeCard() {
        return typeCard;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOption(Object option) {
        this.option = option;
    }
}
