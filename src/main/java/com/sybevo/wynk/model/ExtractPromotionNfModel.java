/*
 * Groups a list of ExtractPromotionNfItemModel entries under two title strings and an image
 * string. All four values come in through the single constructor, which is the only way to create
 * an instance; the setters can replace them afterwards.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class ExtractPromotionNfModel {

    private String image;

    private List<ExtractPromotionNfItemModel> list;

    private String title1;

    private String title2;

    /**
     * Arguments come in the order title1, title2, image, list, which differs from the field
     * declaration order. The list reference is kept rather than copied.
     */
    public ExtractPromotionNfModel(final String title1, final String title2, final String image, final List<ExtractPromotionNfItemModel> list){
        this.title1 = title1;
        this.title2 = title2;
        this.image = image;
        this.list = list;
    }
    public String getImage () {
        return image;
    }

    public List<ExtractPromotionNfItemModel> getList () {
        return list;
    }

    public String getTitle1 () {
        return title1;
    }

    public String getTitle2 () {
        return title2;
    }

    public void setImage (final String image) {
        this.image = image;
    }

    public void setList (final List<ExtractPromotionNfItemModel> list) {
        this.list = list;
    }

    public void setTitle1 (final String title1) {
        this.title1 = title1;
    }

    public void setTitle2 (final String title2) {
        this.title2 = title2;
    }
}
