/*
 * Holds a voucher String, a provider String and an Integer count, all set by the single
 * constructor and changeable through setters.
 */
package com.sybevo.wynk.model;

public class ExchangeVoucherModel {
    private String voucher;
    private String provider;
    /**
     * numbers is an Integer object, so it may be null, and unboxing a null value into an int
     * throws NullPointerException.
     */
    private Integer numbers;

    public ExchangeVoucherModel(String voucher, String provider, Integer numbers) {
        this.voucher = voucher;
        this.provider = provider;
        this.numbers = numbers;
    }

    public Integer getNumbers() {
        return numbers;
    }

    public String getProvider() {
        return provider;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setNumbers(Integer numbers) {
        this.numbers = numbers;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
