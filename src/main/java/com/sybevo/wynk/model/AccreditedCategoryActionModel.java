/*
 * Getter-only holder of an id, title and type, filled by field-name mapping; the Integer id may be
 * null.
 */
package com.sybevo.wynk.model;

public class AccreditedCategoryActionModel {
    private Integer id;
    private String title;
    private String type;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
