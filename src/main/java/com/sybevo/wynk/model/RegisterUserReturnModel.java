/*
 * Holds the answer to a user registration: an anonymous flag, a status number, a token and a list
 * of URL strings, each set and read back unchanged.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class RegisterUserReturnModel{

	private Boolean anonymous;
    private Integer status;
    private String token;
	/**
	 * The list is kept by reference and is null until setUrls runs.
	 */
	private List<String> urls;

    public Boolean getAnonymous() {
        return anonymous;
    }

    public Integer getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

	public List<String> getUrls() {
		return urls;
	}

	public void setAnonymous(Boolean anonymous) {
		this.anonymous = anonymous;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUrls(List<String> urls) {
		this.urls = urls;
	}
}
