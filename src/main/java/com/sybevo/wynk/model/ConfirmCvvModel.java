/*
 * Holds four plain strings with getters and setters and no checks, each null until set.
 */
package com.sybevo.wynk.model;

public class ConfirmCvvModel {
    /**
     * body and params are kept as raw text; nothing here parses or validates them.
     */
    private String body;

    private String cvv;

    private String params;

    private String type;

    public String getBody() {
        return body;
    }

    public String getCvv() {
        return cvv;
    }

    public String getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setType(String type) {
        this.type = type;
    }
}
