/*
 * Title, subtitle and image text for one action, all read-only here and null until filled from
 * outside.
 */
package com.sybevo.wynk.model;

public class GenericActionModel {
    private String image;
    private String subTitle;
    private String title;

    public String getImage() {
        return image;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
