/*
 * Pairs a category with a selected flag, both set through the constructor and changeable later
 * through setters.
 */
package com.sybevo.wynk.model;

public class CategoryFilterModel {
    private CategoryModel category;

    /**
     * A boxed Boolean, so it can hold null. Unboxing getSelected in a condition then throws
     * NullPointerException.
     */
    private Boolean selected;

    public CategoryFilterModel(CategoryModel category, Boolean selected) {
        this.category = category;
        this.selected = selected;
    }

    public CategoryModel getCategory() {
        return category;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setCategory(CategoryModel category) {
        this.category = category;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
