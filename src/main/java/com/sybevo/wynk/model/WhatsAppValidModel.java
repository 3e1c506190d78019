/*
 * Mutable holder for a URL with timeout and retry values; the constructor sets all three, and each
 * setter can replace one afterwards.
 */
package com.sybevo.wynk.model;

public class WhatsAppValidModel {

    private String url;
    /**
     * Timeout and retry are boxed Integers, so they may be null; unboxing them without a check
     * would throw.
     */
    private Integer timeout;
    private Integer retry;

    public WhatsAppValidModel(String url, Integer timeout, Integer retry){
        this.url = url;
        this.timeout = timeout;
        this.retry = retry;
    }

    public Integer getRetry() {
        return retry;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public String getUrl() {
        return url;
    }

    public void setRetry(Integer retry) {
        this.retry = retry;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
