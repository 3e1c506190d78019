/*
 * Result of creating a payment: an id, a link with its label text, and the transaction as a
 * LiveloTransactionModel, all read-only here.
 */
package com.sybevo.wynk.model;

public class LiveloCreatePaymentResModel {
    private String id;
    private String link;
    private String linkLabel;
    private LiveloTransactionModel transaction;

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getLinkLabel() {
        return linkLabel;
    }

    public LiveloTransactionModel getTransaction() {
        return transaction;
    }
}
