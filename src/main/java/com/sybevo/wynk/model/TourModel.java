/*
 * Pairs an identification string with an array of tour pages; the array is stored and returned by
 * reference, without copying.
 */
package com.sybevo.wynk.model;

public class TourModel {

    private String identification;
    private TourPageModel[] pages;

    public String getIdentification() {
        return identification;
    }

    public TourPageModel[] getPages() {
        return pages;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setPages(TourPageModel[] pages) {
        this.pages = pages;
    }
}
