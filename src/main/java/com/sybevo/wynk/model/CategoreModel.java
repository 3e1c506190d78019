/*
 * Category with id_hash, image and name readable, and id and name settable.
 */
package com.sybevo.wynk.model;

public class CategoreModel {
    /**
     * id has a setter but no getter, so it is never read through this class.
     */
    private Integer id;
    private String id_hash;
    private String image;
    private String name;

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
