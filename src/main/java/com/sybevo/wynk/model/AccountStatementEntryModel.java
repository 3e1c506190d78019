/*
 * Read-only holder for one statement entry. Its private fields have no setters, so values arrive
 * only through reflection-based mapping keyed on the field names as written, such as id_hash and
 * valueResume, and stay null when absent.
 */
package com.sybevo.wynk.model;

public class AccountStatementEntryModel {
    private String address;
    private String category;
    private String date;
    private String dateString;
    private String id_hash;
    private String image;
    private String template;
    private String title;
    /**
     * Boxed Integer: null when the source omits it, so unboxing it to int would throw.
     */
    private Integer type;
    private String valueResume;
    /**
     * Kept as a String like the other amounts; nothing here parses it.
     */
    private String wynks;

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getDateString() {
        return dateString;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getValueResume() {
        return valueResume;
    }

    public String getWynks() {
        return wynks;
    }
}
