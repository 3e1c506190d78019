/*
 * Serializable bean holding a button's key, title, text color, background color and visibility
 * flag, each with a plain getter and setter.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure, and adding or
 * changing members alters it for serialized copies.
 */
public class CampaignButtonModel implements Serializable {
    private String key;
    private String title;
    private String color;
    private String backcolor;
    private Boolean visible;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(String backcolor) {
        this.backcolor = backcolor;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }
}
