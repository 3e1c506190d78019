/*
 * Carries one search string, set by the setter and not read here.
 */
package com.sybevo.wynk.model;

public class FindCustomerModel {
    private String find;

    public void setFind(String find) {
        this.find = find;
    }
}
