/*
 * A provider's name and its products as an array, read-only here; getProducts returns the field
 * itself, so changes to its elements show in this object.
 */
package com.sybevo.wynk.model;

public class PartnerProviderModel {
    private String name;
    private PartnerProviderProductModel[] products;

    public String getName() {
        return name;
    }

    public PartnerProviderProductModel[] getProducts() {
        return products;
    }
}
