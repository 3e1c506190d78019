/*
 * One notification: title, message, image, URL, date text, type, status, campaign, a push request
 * value and several identifiers. It can hold child notifications of the same class, forming a tree
 * of any depth. Only id and status have setters, so they are the two fields code here can change
 * after the object is filled.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class NotificationModel {
    private Integer campaign;
    /**
     * Nested notifications of this same class; children is null until filled from outside, so code
     * walking the tree must handle a null list at each level.
     */
    private List<NotificationModel> children;
    private String date;
    private Long id;
    private String id_hash;
    private String id_hash_type;
    private String image;
    private String message;
    private String npsId_hash;
    private Integer push_request;
    private Integer status;
    private String title;
    private Integer type;
    private String url;

    public Integer getCampaign() {
        return campaign;
    }

    public List<NotificationModel> getChildren() {
        return children;
    }

    public String getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getId_hash_type() {
        return id_hash_type;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getNpsId_hash() {
        return npsId_hash;
    }

    public Integer getPush_request() {
        return push_request;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
