/*
 * One transaction line of a cash-back day entry, a name and a value, both strings.
 */
package com.sybevo.wynk.model;

public class ExtractCashBackTrasactionModel {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
