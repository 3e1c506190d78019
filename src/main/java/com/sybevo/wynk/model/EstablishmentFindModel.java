/*
 * Carries category, filter text, a hash, latitude, longitude and paging values, all as Strings, in
 * a mutable bean with plain getters and setters and no checks. Unset fields are null.
 */
package com.sybevo.wynk.model;

public class EstablishmentFindModel {

    private String category;
    private String filterText;
    private String hash;
    /**
     * Coordinates are text, so any consumer must parse them; nothing here checks that they are
     * numeric or in range.
     */
    private String latitude;
    private String longitude;
    /**
     * pagenumber and pagesize are text as well. A value such as "2" must be parsed before page
     * offsets can be computed, and null or non-numeric input fails at that parse.
     */
    private String pagenumber;
    private String pagesize;

    public String getCategory() {
        return category;
    }

    public String getFilterText() {
        return filterText;
    }

    public String getHash() {
        return hash;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPagenumber() {
        return pagenumber;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPagenumber(String pagenumber) {
        this.pagenumber = pagenumber;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }
}
