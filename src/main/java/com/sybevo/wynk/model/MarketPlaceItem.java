/*
 * One marketplace entry, an Integer id and a title, both readable and writable; the boxed id may
 * be null.
 */
package com.sybevo.wynk.model;

public class MarketPlaceItem {
    private Integer id;
    private String title;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
