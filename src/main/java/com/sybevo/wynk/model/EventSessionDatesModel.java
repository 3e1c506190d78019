/*
 * Carries one calendar date of sessions: its parts as Strings, a count, a price range and a list
 * of nested Hour entries, each with its own count. All fields are plain values with getters and
 * setters, and none is computed from another.
 */
package com.sybevo.wynk.model;

import java.util.List;

public class EventSessionDatesModel {
    /**
     * The date is held both as separate text parts and as the whole date string, and nothing keeps
     * the two in sync.
     */
    private String dayw;
    private String month;
    private String year;
    private String day;
    private String description;
    private String date;
    /**
     * count is an int, so it is 0 until set, and it is not derived from the hours list.
     */
    private int count;
    /**
     * minPrice and maxPrice start at 0.0, and nothing checks that minPrice is not above maxPrice.
     */
    private double minPrice;
    private double maxPrice;
    /**
     * hours is null until setHours is called, so callers must check for null before iterating.
     */
    private List<Hour> hours;

    public int getCount() {
        return count;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getDayw() {
        return dayw;
    }

    public String getDescription() {
        return description;
    }

    public List<Hour> getHours() {
        return hours;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setDayw(String dayw) {
        this.dayw = dayw;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to that list are seen through
     * getHours.
     */
    public void setHours(List<Hour> hours) {
        this.hours = hours;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * Static nested type, so an Hour can be created without an enclosing EventSessionDatesModel.
     */
    public static class Hour {
        private String hour;
        private int count;

        public int getCount() {
            return count;
        }

        public String getHour() {
            return hour;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }
    }
}
