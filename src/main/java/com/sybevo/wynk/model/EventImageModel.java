/*
 * Describes one image linked to an event by eventId, with a url, a name and a register date.
 */
package com.sybevo.wynk.model;

import java.util.Date;

public class EventImageModel {
	
	/**
	 * A primitive long, so an unset id reads as 0 rather than null.
	 */
	private long id;
	private long eventId;
	private String url;
	private String name;
	private Date register;
	
	public long getEventId() {
		return eventId;
	}
	
	public long getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public Date getRegister() {
		return register;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setEventId(long eventId) {
		this.eventId = eventId;
	}
	
	public void setId(long id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Keeps the given Date object itself, so later changes to it show through getRegister.
	 */
	public void setRegister(Date register) {
		this.register = register;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
}
