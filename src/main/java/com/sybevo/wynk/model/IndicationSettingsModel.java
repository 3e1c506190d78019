/*
 * Seven read-only text settings: description, detail, link, rule, subject, title and url. No
 * method here sets them, so each is null until the object is filled from outside; link and url are
 * separate fields.
 */
package com.sybevo.wynk.model;

public class IndicationSettingsModel {
    private String description;
    private String detail;
    private String link;
    private String rule;
    private String subject;
    private String title;
    private String url;

    public String getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public String getLink() {
        return link;
    }

    public String getRule() {
        return rule;
    }

    public String getSubject() {
        return subject;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
