/*
 * Read-only trio of id_hash, image and title, filled by field-name mapping.
 */
package com.sybevo.wynk.model;

public class CampaignResumeModel {
    private String id_hash;
    private String image;
    private String title;

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
