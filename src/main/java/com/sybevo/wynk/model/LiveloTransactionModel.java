/*
 * Wraps a single LiveloTransactionAuthenticationModel. getTransactionAuthentication returns null
 * until the setter has been called, so callers must check it before reading the nested arrays.
 */
package com.sybevo.wynk.model;

public class LiveloTransactionModel {

    private LiveloTransactionAuthenticationModel transactionAuthentication;

    public LiveloTransactionAuthenticationModel getTransactionAuthentication () {
        return transactionAuthentication;
    }

    public void setTransactionAuthentication (final LiveloTransactionAuthenticationModel transactionAuthentication) {
        this.transactionAuthentication = transactionAuthentication;
    }
}
