/*
 * Holds one numeric account balance, which is null until setBalance is called.
 */
package com.sybevo.wynk.model;

public class AccountBalanceInfoResponseModel {
    private Number balance;

    public Number getBalance() {
        return balance;
    }

    public void setBalance(Number balance) {
        this.balance = balance;
    }
}
