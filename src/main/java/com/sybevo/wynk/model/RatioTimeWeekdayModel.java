/*
 * Describes one time slot with its own ratio. It holds a time-of-day window in timeStart and
 * timeEnd, a date window in startDate and endDate, and id, image, status, accredited and weekday
 * values. Everything is stored and returned as given: the time and date Strings are not parsed,
 * and nothing checks that a start precedes its end.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

/**
 * Element type of RatioWeekdayModel.times.
 */
public class RatioTimeWeekdayModel implements Serializable {

    private Integer id;
    private String  image;
    private Integer status;
    private String  timeStart;
    private String  timeEnd;
    private String  startDate;
    private String  endDate;
    private Integer accredited;
    /**
     * weekday and ratio repeat fields that RatioWeekdayModel also carries. Nothing copies them
     * from the parent, so an entry can disagree with the RatioWeekdayModel that holds it.
     */
    private Integer weekday;
    private Double ratio;

    public Integer getAccredited() {
        return accredited;
    }

    public String getEndDate() {
        return endDate;
    }


    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }


    public Double getRatio() {
        return ratio;
    }


    public String getStartDate() {
        return startDate;
    }


    public Integer getStatus() {
        return status;
    }


    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public Integer getWeekday() {
        return weekday;
    }

    public void setAccredited(Integer accredited) {
        this.accredited = accredited;
    }



	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setRatio(Double ratio) {
		this.ratio = ratio;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTimeEnd(String timeEnd) {
		this.timeEnd = timeEnd;
	}

	public void setTimeStart(String timeStart) {
		this.timeStart = timeStart;
	}

	public void setWeekday(Integer weekday) {
		this.weekday = weekday;
	}

}
