/*
 * Carries a weekday number with its ratio, a wynks value and a currency value. The last two are
 * Strings stored as given, so no arithmetic links them to the ratio.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class RatioInformationModel implements Serializable {

    private Integer weekday;
    /**
     * A boxed Double that is null until set; unboxing it into a double then throws
     * NullPointerException.
     */
    private Double ratio;
    private String wynks;
    private String currencyValue;


    public String getCurrencyValue() {
        return currencyValue;
    }

    public Double getRatio() {
        return ratio;
    }

    public Integer getWeekday() {
        return weekday;
    }

    public String getWynks() {
        return wynks;
    }


    public void setCurrencyValue(String currencyValue) {
        this.currencyValue = currencyValue;
    }

	public void setRatio(Double ratio) {
		this.ratio = ratio;
	}

	public void setWeekday(Integer weekday) {
		this.weekday = weekday;
	}

	public void setWynks(String wynks) {
		this.wynks = wynks;
	}
}
