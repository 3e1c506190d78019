/*
 * Carries one image string set by the constructor, and exposes a profile image string that nothing
 * here sets.
 */
package com.sybevo.wynk.model;

public class ImageUploadModel {
    private String image;
    private String profileImage;

    public ImageUploadModel(String image) {
        this.image = image;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
