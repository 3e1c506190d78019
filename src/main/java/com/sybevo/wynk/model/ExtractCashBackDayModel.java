/*
 * Pairs a name with a list of detail entries for one day, and both are null until set.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class ExtractCashBackDayModel {
    private String name;
    private List<ExtractCashBackDayDetailModel> transactions;

    public String getName() {
        return name;
    }

    public List<ExtractCashBackDayDetailModel> getTransactions() {
        return transactions;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list rather than a copy.
     */
    public void setTransactions(List<ExtractCashBackDayDetailModel> transactions) {
        this.transactions = transactions;
    }
}
