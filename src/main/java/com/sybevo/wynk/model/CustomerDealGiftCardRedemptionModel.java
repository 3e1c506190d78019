/*
 * Holds four display strings for a gift card redemption entry: day, date text, value text and
 * title. Nothing here formats or parses them; the format fields return exactly what was set, or
 * null if never set.
 */
package com.sybevo.wynk.model;

public class CustomerDealGiftCardRedemptionModel {

    private String day;

    private String formatDate;

    private String formatValue;

    private String title;

    public String getDay() {
        return day;
    }

    public String getFormatDate() {
        return formatDate;
    }

    public String getFormatValue() {
        return formatValue;
    }

    public String getTitle() {
        return title;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public void setFormatValue(String formatValue) {
        this.formatValue = formatValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
