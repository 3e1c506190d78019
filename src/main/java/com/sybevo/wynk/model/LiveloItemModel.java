/*
 * Holds an id, a description and a Boolean selected flag, all given through the only constructor.
 * setSelected can change the flag later, and null is allowed for it because the field is a wrapper
 * type.
 */
package com.sybevo.wynk.model;

public class LiveloItemModel {

    private String id;

    private String desc;

    private Boolean selected;

    public LiveloItemModel(final String id, final String desc, final Boolean selected){
        this.id = id;
        this.desc = desc;
        this.selected = selected;
    }

    public String getDesc () {
        return desc;
    }

    public String getId () {
        return id;
    }

    public Boolean getSelected () {
        return selected;
    }

    public void setDesc (final String desc) {
        this.desc = desc;
    }

    public void setId (final String id) {
        this.id = id;
    }

    public void setSelected (final Boolean selected) {
        this.selected = selected;
    }
}
