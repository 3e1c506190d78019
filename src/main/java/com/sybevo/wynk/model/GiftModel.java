/*
 * Holds display data for a gift: an image, a title and subtitle each with a color string, a
 * number, a redemption message, a sorteio text and two Integer codes, type and redemptionType.
 * Every field starts null and is set one at a time; no field is derived from or checked against
 * another.
 */
package com.sybevo.wynk.model;

public class GiftModel {

    private String image;

    private String number;

    private String redemptionMessage;

    /**
     * type and redemptionType are Integer objects whose values this class does not interpret.
     * Comparing two of them with == tests identity, so use equals or unbox them, after checking
     * for null.
     */
    private Integer redemptionType;

    private String sorteio;

    private String subtitle;

    /**
     * Colors are kept as plain strings with no parsing or validation, so a bad value passes
     * through unchanged.
     */
    private String subtitleColor;

    private String title;

    private String titleColor;

    private Integer type;

    public String getImage () {
        return image;
    }

    public String getNumber () {
        return number;
    }

    public String getRedemptionMessage () {
        return redemptionMessage;
    }

    public Integer getRedemptionType () {
        return redemptionType;
    }

    public String getSorteio () {
        return sorteio;
    }

    public String getSubtitle () {
        return subtitle;
    }

    public String getSubtitleColor () {
        return subtitleColor;
    }

    public String getTitle () {
        return title;
    }

    public String getTitleColor () {
        return titleColor;
    }

    public Integer getType () {
        return type;
    }

    public void setImage (final String image) {
        this.image = image;
    }

    public void setNumber (final String number) {
        this.number = number;
    }

    public void setRedemptionMessage (final String redemptionMessage) {
        this.redemptionMessage = redemptionMessage;
    }

    public void setRedemptionType (final Integer redemptionType) {
        this.redemptionType = redemptionType;
    }

    public void setSorteio (final String sorteio) {
        this.sorteio = sorteio;
    }

    public void setSubtitle (final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSubtitleColor (final String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public void setTitle (final String title) {
        this.title = title;
    }

    public void setTitleColor (final String titleColor) {
        this.titleColor = titleColor;
    }

    public void setType (final Integer type) {
        this.type = type;
    }
}
