/*
 * One item with color, desc, img and value strings, all read-only here and null until filled from
 * outside.
 */
package com.sybevo.wynk.services.actions;

public class ItemSucessActionModel {
    private String color;
    private String desc;
    private String img;
    private String value;

    public String getColor() {
        return color;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getValue() {
        return value;
    }
}
