/*
 * Serializable bean for one business-hours entry: a start and end Date, a weekday number and a
 * ratio. It has a no-arg constructor and plain accessors.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;
import java.util.Date;

public class AccreditedBusinessHoursModel implements Serializable {
    private Date end, start;
    /**
     * Boxed types, so an unset weekday or ratio reads as null rather than 0, and unboxing it
     * throws.
     */
    private Integer weekday;
    private Double ratio;

    public AccreditedBusinessHoursModel() {

    }

    public Date getEnd() {
        return end;
    }

    public Double getRatio() {
        return ratio;
    }

    public Date getStart() {
        return start;
    }

    public Integer getWeekday() {
        return weekday;
    }

    public void setEnd(Date end) {
        this.end = end;
    }

    public void setRatio(Double ratio) {
        this.ratio = ratio;
    }

    public void setStart(Date start) {
        this.start = start;
    }

    public void setWeekday(Integer weekday) {
        this.weekday = weekday;
    }
}
