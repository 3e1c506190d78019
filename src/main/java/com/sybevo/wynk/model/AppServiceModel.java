/*
 * Describes one service tile as strings and one Boolean: display text, color, two image slots, an
 * ordering key, a target screen id and an optional hyperlink with its own title and screen id.
 */
package com.sybevo.wynk.model;

public class AppServiceModel {
    private String color;
    /**
     * hyperlinkEnabled is a nullable Boolean, so unboxing an unset value throws
     * NullPointerException, and nothing here ties it to hyperlinkScreenId or hyperlinkTitle being
     * set.
     */
    private Boolean hyperlinkEnabled;
    private String hyperlinkScreenId;
    private String hyperlinkTitle;
    private String id_hash;
    private String image;
    /**
     * image and imageV2 are separate fields; setting one leaves the other unchanged, so a reader
     * must pick which one to show.
     */
    private String imageV2;
    /**
     * order is a string, so comparing it as text puts "10" before "9"; numeric ordering needs a
     * parse first, which throws NumberFormatException on non-digit text.
     */
    private String order;
    private String screen_id;
    private String subtitle;
    private String title;
    private String type;

    public String getColor() {
        return color;
    }

    public Boolean getHyperlinkEnabled() {
        return hyperlinkEnabled;
    }

    public String getHyperlinkScreenId() {
        return hyperlinkScreenId;
    }

    public String getHyperlinkTitle() {
        return hyperlinkTitle;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getImageV2() {
        return imageV2;
    }

    public String getOrder() {
        return order;
    }

    public String getScreen_id() {
        return screen_id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHyperlinkEnabled(Boolean hyperlinkEnabled) {
        this.hyperlinkEnabled = hyperlinkEnabled;
    }

    public void setHyperlinkScreenId(String hyperlinkScreenId) {
        this.hyperlinkScreenId = hyperlinkScreenId;
    }

    public void setHyperlinkTitle(String hyperlinkTitle) {
        this.hyperlinkTitle = hyperlinkTitle;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageV2(String imageV2) {
        this.imageV2 = imageV2;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setScreen_id(String screen_id) {
        this.screen_id = screen_id;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
