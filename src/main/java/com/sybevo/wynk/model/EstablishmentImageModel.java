/*
 * Holds a single image string, read-only here and null until filled from outside.
 */
package com.sybevo.wynk.model;

public class EstablishmentImageModel {
    private String image;

    public String getImage() {
        return image;
    }
}
