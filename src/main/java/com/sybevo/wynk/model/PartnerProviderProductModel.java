/*
 * Plain bean for a product of a provider, mixing Integer ids, Double amounts and two fields typed
 * only as Number, with no logic beyond getters and setters.
 */
package com.sybevo.wynk.model;

public class PartnerProviderProductModel {

    /**
     * currency and suggestion are declared as Number, so the concrete class depends on whoever
     * calls the setter; read them through intValue() or doubleValue() after a null check rather
     * than by casting.
     */
    private Number currency;
    private String description;
    /**
     * id is an Integer here, unlike the String id in PartnerModel and PartnerVoucherModel, so ids
     * from these classes cannot be compared directly with equals.
     */
    private Integer id;
    private String id_hash;
    private Double minWynks;
    private String name;
    private Integer provider;
    private Number suggestion;
    private Double value;
    private Double wynks;

    public Number getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public Double getMinWynks() {
        return minWynks;
    }

    public String getName() {
        return name;
    }

    public Integer getProvider() {
        return provider;
    }

    public Number getSuggestion() {
        return suggestion;
    }

    public Double getValue() {
        return value;
    }

    public Double getWynks() {
        return wynks;
    }

    public void setCurrency(Number currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setMinWynks(Double minWynks) {
        this.minWynks = minWynks;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvider(Integer provider) {
        this.provider = provider;
    }

    public void setSuggestion(Number suggestion) {
        this.suggestion = suggestion;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public void setWynks(Double wynks) {
        this.wynks = wynks;
    }
}
