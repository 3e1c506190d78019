/*
 * Holds one category entry as a mutable bean with six Integer fields and the text categoryName,
 * each with a plain getter and setter and no checks.
 */
package com.sybevo.wynk.model;

public class EstablishmentCategoryModel {

    private Integer accredited;
    private Integer campaign;
    /**
     * category holds a numeric value while categoryName holds text, and the setters do not keep
     * the two in step.
     */
    private Integer category;
    private String categoryName;
    private Integer customer;
    private Integer id;
    /**
     * order is an Integer that may be null; sorting by it through unboxing or compareTo throws
     * NullPointerException on a null entry.
     */
    private Integer order;

    public Integer getAccredited() {
        return accredited;
    }

    public Integer getCampaign() {
        return campaign;
    }

    public Integer getCategory() {
        return category;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCustomer() {
        return customer;
    }

    public Integer getId() {
        return id;
    }

    public Integer getOrder() {
        return order;
    }

    public void setAccredited(Integer accredited) {
        this.accredited = accredited;
    }

    public void setCampaign(Integer campaign) {
        this.campaign = campaign;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCustomer(Integer customer) {
        this.customer = customer;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }
}
