/*
 * Holds one push message request as a mutable bean: identifiers, a schedule date, a template, a
 * URL, a status and an action id, the title and two descriptions, a logo and an image, a content
 * string, and a list of child requests of the same type. Getters and setters store and return
 * values unchanged, so a request can nest further requests to any depth.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class PushRequestModel {

    private String id;
    private String scheduleDate;
    private String templateId;
    private String url;
    private String id_hash;
    /**
     * status and actionId are boxed Integers, so they read back as null until set, and unboxing
     * them then throws NullPointerException.
     */
    private Integer status;

    private String short_description;
    private String long_description;
    private String title;

    private String logo;
    private String image;

    private Integer actionId;

    private String content;

    /**
     * Holds the caller's list by reference and is null until setChildren runs. Nothing stops a
     * request from appearing among its own descendants, so code that walks children recursively
     * stops only at empty or null lists.
     */
    private List<PushRequestModel> children;


    public Integer getActionId() {
        return actionId;
    }


    public List<PushRequestModel> getChildren() {
        return children;
    }


    public String getContent() {
        return content;
    }


    public String getId() {
        return id;
    }


    public String getId_hash() {
        return id_hash;
    }


    public String getImage() {
        return image;
    }


    public String getLogo() {
        return logo;
    }


    public String getLong_description() {
        return long_description;
    }


    public String getScheduleDate() {
        return scheduleDate;
    }


    public String getShort_description() {
        return short_description;
    }


    public Integer getStatus() {
        return status;
    }


    public String getTemplateId() {
        return templateId;
    }


    public String getTitle() {
        return title;
    }


    public String getUrl() {
        return url;
    }

	public void setActionId(Integer actionId) {
		this.actionId = actionId;
	}

	public void setChildren(List<PushRequestModel> children) {
		this.children = children;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setId_hash(String id_hash) {
		this.id_hash = id_hash;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setLong_description(String long_description) {
		this.long_description = long_description;
	}

	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	public void setShort_description(String short_description) {
		this.short_description = short_description;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
