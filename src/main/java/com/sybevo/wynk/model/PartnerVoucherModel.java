/*
 * Plain bean for a partner voucher: String id and id_hash, an Integer partner, and currency,
 * minWynks, suggestion and value typed as Number.
 */
package com.sybevo.wynk.model;

public class PartnerVoucherModel {

    /**
     * The Number fields accept any numeric subclass; equals between an Integer 5 and a Double 5.0
     * is false, so compare through doubleValue() when values come from different sources.
     */
    private Number currency;
    private String id;
    private String id_hash;
    private Number minWynks;
    private String name;
    private Integer partner;
    private Number suggestion;
    private Number value;

    public Number getCurrency() {
        return currency;
    }

    public String getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public Number getMinWynks() {
        return minWynks;
    }

    public String getName() {
        return name;
    }

    public Integer getPartner() {
        return partner;
    }

    public Number getSuggestion() {
        return suggestion;
    }

    public Number getValue() {
        return value;
    }

    public void setCurrency(Number currency) {
        this.currency = currency;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setMinWynks(Number minWynks) {
        this.minWynks = minWynks;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPartner(Integer partner) {
        this.partner = partner;
    }

    public void setSuggestion(Number suggestion) {
        this.suggestion = suggestion;
    }

    public void setValue(Number value) {
        this.value = value;
    }
}
