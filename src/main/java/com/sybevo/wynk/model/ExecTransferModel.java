/*
 * Carries a provider, an Integer amount and a target customer id, all set by the constructor and
 * changeable through setters.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * Every field is a String or an Integer, both of which are Serializable, so instances can go
 * through Java serialization without failing on their fields.
 */
public class ExecTransferModel implements Serializable {
    private String provider;
    /**
     * The amount is an Integer here, while ExchangeModel keeps its amount as a String.
     */
    private Integer amount;
    private Integer targetCustomer;

    public ExecTransferModel(String provider, Integer amount, Integer targetCustomer) {
        this.provider = provider;
        this.amount = amount;
        this.targetCustomer = targetCustomer;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getProvider() {
        return provider;
    }

    public Integer getTargetCustomer() {
        return targetCustomer;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTargetCustomer(Integer targetCustomer) {
        this.targetCustomer = targetCustomer;
    }
}
