/*
 * Describes one page of a tour with a title, subtitle, identification and image, plus group and
 * page numbers, through plain accessors.
 */
package com.sybevo.wynk.model;

public class TourPageModel {

    /**
     * group and page are boxed and unchecked; nothing here orders the pages or keeps the numbers
     * unique, so sorting or removing duplicates falls to the code that reads them.
     */
    private Integer group;
    private String identification;
    private String image;
    private Integer page;
    private String subtitle;
    private String title;

    public Integer getGroup() {
        return group;
    }

    public String getIdentification() {
        return identification;
    }

    public String getImage() {
        return image;
    }

    public Integer getPage() {
        return page;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
