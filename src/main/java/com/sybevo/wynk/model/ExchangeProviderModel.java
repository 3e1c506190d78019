/*
 * Holds a product, a partner and an optional phone, with mutable fields.
 */
package com.sybevo.wynk.model;

public class ExchangeProviderModel {
    private String product;
    private String partner;
    private String phone;

    /**
     * Sets all three fields, including phone.
     */
    public ExchangeProviderModel(String product, String partner, String phone) {
        this.product = product;
        this.partner = partner;
        this.phone = phone;
    }

    /**
     * Leaves phone null, so getPhone returns null for objects built this way until setPhone is
     * called.
     */
    public ExchangeProviderModel(String product, String partner) {
        this.product = product;
        this.partner = partner;
    }

    public String getPartner() {
        return partner;
    }

    public String getPhone() {
        return phone;
    }

    public String getProduct() {
        return product;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
