/*
 * Holds filter choices, a wynk flag, a favorite flag and a list of CategoryFilterModel, with the
 * flags defaulting to false and the list to empty.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.model.CategoryFilterModel;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

public class FilterEstablishment {
    private Boolean isWynk = false;
    private Boolean isFavorite = false;

    @Getter
    @Setter
    private ArrayList<CategoryFilterModel> categories = new ArrayList<>();

    /**
     * Overwrites the defaults with the arguments as given, so a null flag or a null list replaces
     * false or the empty list, and the list reference is stored, not copied.
     */
    public FilterEstablishment(Boolean isWynk, Boolean isFavorite, ArrayList<CategoryFilterModel> categories) {
        this.isWynk = isWynk;
        this.isFavorite = isFavorite;
        this.categories = categories;
    }

    public FilterEstablishment() {

    }

    /**
     * The hand-written flag accessors drop the is prefix, so callers use getFavorite, getWynk,
     * setFavorite and setWynk.
     */
    public Boolean getFavorite() {
        return isFavorite;
    }

    public Boolean getWynk() {
        return isWynk;
    }

    public void setFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setWynk(Boolean isWynk) {
        this.isWynk = isWynk;
    }
}
