/*
 * Holds one row made of an Integer id and three strings: day, launch and value. The four-argument
 * constructor is the only one, so an instance always starts with all four values as passed in,
 * possibly null.
 */
package com.sybevo.wynk.model;

public class JourneyDiscountExtractModel {

    private String day;

    private Integer id;

    private String launch;

    private String value;

    /**
     * Parameters come in the order id, day, launch, value, while the fields are declared day
     * first. Callers must match by position, because three of the arguments share the type String.
     */
    public JourneyDiscountExtractModel(final Integer id, final String day, final String launch, final String value) {
        this.id = id;
        this.day = day;
        this.launch = launch;
        this.value = value;
    }

    public String getDay () {
        return day;
    }

    public Integer getId () {
        return id;
    }

    public String getLaunch () {
        return launch;
    }

    public String getValue () {
        return value;
    }

    public void setDay (final String day) {
        this.day = day;
    }

    public void setId (final Integer id) {
        this.id = id;
    }

    public void setLaunch (final String launch) {
        this.launch = launch;
    }

    public void setValue (final String value) {
        this.value = value;
    }
}
