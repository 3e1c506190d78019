/*
 * Groups a set of LoweringModel entries under shared display values: image, name, id_hash, type
 * and imageColor. It stores the references it is given and derives nothing.
 */
package com.sybevo.wynk.model;

public class LoweringDTOModel {

    private String image;
    private String name;
    private String id_hash;
    private String type;
    private String imageColor;
    /**
     * An array, so its length is fixed once set. getGiftCoupon returns the same array, so writing
     * to its elements changes this object's contents. It is null until set.
     */
    private LoweringModel[] giftCoupon;

    public String getImageColor() {
        return imageColor;
    }

    public LoweringModel[] getGiftCoupon() {
        return giftCoupon;
    }

    public String getId_hash() {
        return id_hash;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setGiftCoupon(LoweringModel[] giftCoupon) {
        this.giftCoupon = giftCoupon;
    }

    public void setId_hash(String id_hash) {
        this.id_hash = id_hash;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageColor(String imageColor) {
        this.imageColor = imageColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
