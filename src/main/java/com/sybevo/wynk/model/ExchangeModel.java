/*
 * Immutable pair of a provider and an amount, both Strings, fixed at construction because there
 * are no setters.
 */
package com.sybevo.wynk.model;

public class ExchangeModel {
    private String provider;
    private String amount;

    public ExchangeModel(String provider, String amount) {
        this.provider = provider;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getProvider() {
        return provider;
    }
}
