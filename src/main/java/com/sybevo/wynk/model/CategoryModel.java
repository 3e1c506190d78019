/*
 * Holds one category as plain serializable values. There are two constructors: one leaves every
 * field null, and the other sets all four fields at once.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class CategoryModel implements Serializable {
    private Integer id;

    private String id_hash;

    private String name;

    private Boolean isShopping;

    /**
     * Leaves all fields null; the setters fill them afterwards.
     */
    public CategoryModel()
    {}

    public CategoryModel(Integer id, String id_hash, String name, Boolean isShopping) {
        this.id = id;
        this.id_hash = id_hash;
        this.name = name;
        this.isShopping = isShopping;
    }

    public Integer getId() {
        return id;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getName() {
        return name;
    }

    /**
     * Named getShopping rather than after the field. It returns the boxed value, which may be
     * null.
     */
    public Boolean getShopping() {
        return isShopping;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parameter is named shopping, so the assignment reaches isShopping without a this prefix.
     */
    public void setShopping(Boolean shopping) {
        isShopping = shopping;
    }
}
