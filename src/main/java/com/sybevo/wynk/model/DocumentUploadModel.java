/*
 * Wraps one image string, set only by the constructor, with no getter.
 */
package com.sybevo.wynk.model;

public class DocumentUploadModel {
    private String image;

    public DocumentUploadModel(String image) {
        this.image = image;
    }
}
