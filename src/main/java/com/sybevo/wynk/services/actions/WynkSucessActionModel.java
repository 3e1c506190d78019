/*
 * Success payload kept in private fields behind plain getters and setters: an image, two titles,
 * an array of ItemSucessActionModel entries and an include-notes flag.
 */
package com.sybevo.wynk.services.actions;

public class WynkSucessActionModel extends WynkAction{

    private String img;
    private String title1;
    private String title2;

    private ItemSucessActionModel[] listItem;
    private Boolean isIncludeNotes;

    public String getImg() {
        return img;
    }

    /**
     * The accessor pair drops the "is" prefix of the field. The flag is a boxed Boolean that may
     * be null, and unboxing null into a boolean throws.
     */
    public Boolean getIncludeNotes() {
        return isIncludeNotes;
    }

    public ItemSucessActionModel[] getListItem() {
        return listItem;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIncludeNotes(Boolean includeNotes) {
        isIncludeNotes = includeNotes;
    }

    public void setListItem(ItemSucessActionModel[] listItem) {
        this.listItem = listItem;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
