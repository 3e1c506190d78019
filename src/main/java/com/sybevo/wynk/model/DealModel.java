/*
 * Holds one deal: title, description, image, start and end text, period, an identifier, and a
 * current, old and percent value. Every field is read through a getter only, and nothing here sets
 * them, so each stays null until filled from outside.
 */
package com.sybevo.wynk.model;

public class DealModel {
    private String description;
    private String end;
    private String id_hash;
    private String image;
    /**
     * Boxed Double, so a missing value is null and unboxing it to double without a check throws.
     */
    private Double percentValue;
    private String period;
    private String start;
    private String title;
    private Double value;
    private Double valueOld;

    public String getDescription() {
        return description;
    }

    public String getEnd() {
        return end;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public Double getPercentValue() {
        return percentValue;
    }

    public String getPeriod() {
        return period;
    }

    public String getStart() {
        return start;
    }

    public String getTitle() {
        return title;
    }

    public Double getValue() {
        return value;
    }

    public Double getValueOld() {
        return valueOld;
    }
}
