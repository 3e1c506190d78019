/*
 * Holds one answer option with an id, a hash id, an image, text and an integer range, each
 * settable on its own.
 */
package com.sybevo.wynk.model;

public class AnswerModel {
    private Integer id;
    private String id_hash;
    private String image;
    /**
     * rangeStart and rangeEnd are nullable Integers, and nothing here checks that rangeStart is
     * not greater than rangeEnd; unboxing an unset range value into an int throws
     * NullPointerException.
     */
    private Integer rangeEnd;
    private Integer rangeStart;
    private String text;

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public Integer getRangeEnd() {
        return rangeEnd;
    }

    public Integer getRangeStart() {
        return rangeStart;
    }

    public String getText() {
        return text;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRangeEnd(Integer rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    public void setRangeStart(Integer rangeStart) {
        this.rangeStart = rangeStart;
    }

    public void setText(String text) {
        this.text = text;
    }
}
