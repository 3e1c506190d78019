/*
 * Stores one quiz answer's id, campaign, desc, customer number and a date kept as a String, each
 * through a plain getter and setter.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * Implementing Cloneable lets Object.clone, when called from this class or a subclass, return a
 * shallow field-by-field copy instead of throwing CloneNotSupportedException.
 */
public class QuizAnswerModel implements Cloneable, Serializable {

    private Integer id;
    private String campaign;
    private String desc;
    private Integer customer;

    private String date;

    public String getCampaign() {
		return campaign;
	}

	public Integer getCustomer() {
		return customer;
	}

	public String getDate() {
		return date;
	}

	public String getDesc() {
		return desc;
	}

	public Integer getId() {
		return id;
	}

	public void setCampaign(String campaign) {
		this.campaign = campaign;
	}

	public void setCustomer(Integer customer) {
		this.customer = customer;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
