/*
 * Holds one balance typed as Number, so any numeric subtype, or null, can be stored.
 */
package com.sybevo.wynk.model;

public class ExtractCashBackModel {
    private Number balance;

    public Number getBalance() {
        return balance;
    }

    public void setBalance(Number balance) {
        this.balance = balance;
    }
}
