/*
 * Holds the fields of an authentication response: result and validity flags, a message, code and
 * hash, a token and pre-token, retry and timeout values and a url, all nullable and set one by
 * one.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * Implements Cloneable without overriding clone, so Object.clone, callable from this class or a
 * subclass, makes a shallow field-by-field copy instead of throwing CloneNotSupportedException.
 */
public class Auth2FaResModel implements Cloneable, Serializable {
    private String code;
    private String hash;
    private String msg;
    private String preToken;
    /**
     * result and valid are nullable Booleans set separately; unboxing either one while unset
     * throws NullPointerException.
     */
    private Boolean result;
    /**
     * retry and timeout are strings, so any numeric use needs parsing by the caller.
     */
    private String retry;
    private String timeout;
    private String token;
    private String url;
    private Boolean valid;

    public String getCode() {
        return code;
    }

    public String getHash() {
        return hash;
    }

    public String getMsg() {
        return msg;
    }

    public String getPreToken() {
        return preToken;
    }

    public Boolean getResult() {
        return result;
    }

    public String getRetry() {
        return retry;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPreToken(String preToken) {
        this.preToken = preToken;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setRetry(String retry) {
        this.retry = retry;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }
}
