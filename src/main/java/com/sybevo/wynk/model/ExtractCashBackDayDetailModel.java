/*
 * One cash-back day entry: a name, an image, an hour string and a list of transaction lines, each
 * a name and value pair of strings. The list is null until filled from outside.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class ExtractCashBackDayDetailModel {
    private List<ExtractCashBackTrasactionModel> details;
    private String hour;
    private String image;
    private String name;

    public List<ExtractCashBackTrasactionModel> getDetails() {
        return details;
    }

    public String getHour() {
        return hour;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
