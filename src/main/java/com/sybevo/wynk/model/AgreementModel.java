/*
 * Holds one agreement record whose eight fields are all set by the single constructor; there are
 * no setters, so the values stay as constructed.
 */
package com.sybevo.wynk.model;

public class AgreementModel {
    private String id;
    private String title;
    private String versionId;
    private String date;
    private String type;
    private String typeId;
    private String url;
    private int versionNumber;

    public AgreementModel(String id, String title, String versionId, String date, String type, String typeId, String url, int versionNumber) {
        this.id = id;
        this.title = title;
        this.versionId = versionId;
        this.date = date;
        this.type = type;
        this.typeId = typeId;
        this.url = url;
        this.versionNumber = versionNumber;
    }

    /**
     * Only title and url have getters; the other constructor arguments are stored but cannot be
     * read through this class.
     */
    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
