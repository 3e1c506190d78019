/*
 * Groups the settings for one weekday: its id and weekday number, wynks and currency value as
 * Strings, an accredited number, a ratio and an array of RatioTimeWeekdayModel slots.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class RatioWeekdayModel implements Serializable {

    private Integer id;
    private Integer weekday;
    private String wynks;
    private Integer accredited;
    /**
     * Held by reference: setTimes keeps the caller's array and getTimes returns that same one. It
     * stays null until set, so loops over it need a null check.
     */
    private RatioTimeWeekdayModel[] times;
    private String currencyValue;
    private Double ratio;

    public Integer getAccredited() {
        return accredited;
    }

    public String getCurrencyValue() {
        return currencyValue;
    }

    public Integer getId() {
        return id;
    }

    public Double getRatio() {
        return ratio;
    }

    public RatioTimeWeekdayModel[] getTimes() {
        return times;
    }

    public Integer getWeekday() {
        return weekday;
    }

    public String getWynks() {
        return wynks;
    }

    public void setAccredited(Integer accredited) {
        this.accredited = accredited;
    }

    public void setCurrencyValue(String currencyValue) {
        this.currencyValue = currencyValue;
    }

    public void setId(Integer id) {
        this.id = id;
    }

	public void setRatio(Double ratio) {
		this.ratio = ratio;
	}

	public void setTimes(RatioTimeWeekdayModel[] times) {
		this.times = times;
	}

	public void setWeekday(Integer weekday) {
		this.weekday = weekday;
	}

	public void setWynks(String wynks) {
		this.wynks = wynks;
	}
}
