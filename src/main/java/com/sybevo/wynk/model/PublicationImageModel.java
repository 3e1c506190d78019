/*
 * Holds one image attached to a publication: the publication id, an image string, a numeric type,
 * and a width and height, as a Serializable bean with a getter and setter for each.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class PublicationImageModel implements Serializable {

    private String publicationId;
    private String publicationImage;
    /**
     * Exposed as getPublicationImageType and setPublicationImageType rather than getType and
     * setType. As a primitive int it defaults to 0 when never set.
     */
    private int type;
    /**
     * Primitive ints, so an unset width or height reads as 0 rather than null.
     */
    private int width;
    private int height;

    public int getHeight() {
        return height;
    }

    public String getPublicationId() {
        return publicationId;
    }

    public String getPublicationImage() {
        return publicationImage;
    }

    public int getPublicationImageType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPublicationId(String publicationId) {
        this.publicationId = publicationId;
    }

    public void setPublicationImage(String publicationImage) {
        this.publicationImage = publicationImage;
    }

    public void setPublicationImageType(int type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
