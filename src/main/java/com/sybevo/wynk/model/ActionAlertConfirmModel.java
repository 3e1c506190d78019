/*
 * Holds the strings of an alert: title, subtitle, description, cancel and confirm texts, a link
 * with its text, terms text and an image. All of these are read-only here.
 */
package com.sybevo.wynk.model;

public class ActionAlertConfirmModel {
    private String desc;
    private String descCancel;
    private String descConfirm;
    private String descLink;
    private String descTermo;
    /**
     * enabled has a setter but no getter; as a Boolean it starts out null, not false.
     */
    private Boolean enabled;
    private String image;
    private String link;
    private String subTitle;
    private String title;

    public String getDesc() {
        return desc;
    }

    public String getDescCancel() {
        return descCancel;
    }

    public String getDescConfirm() {
        return descConfirm;
    }

    public String getDescLink() {
        return descLink;
    }

    public String getDescTermo() {
        return descTermo;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
}
