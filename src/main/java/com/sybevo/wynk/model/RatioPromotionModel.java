/*
 * Describes a ratio promotion by a start and an end String, a weekday number and a Double ratio,
 * each set and read back unchanged. Nothing checks that start comes before end or that the weekday
 * lies in any range.
 */
package com.sybevo.wynk.model;

import java.io.Serializable;

public class RatioPromotionModel implements Serializable {

	private String start;
	private String end; 
	private Integer weekday;
	private Double ratio; 

	public String getEnd() {
		return end;
	}

	public Double getRatio() {
		return ratio;
	}

	public String getStart() {
		return start;
	}

	public Integer getWeekday() {
		return weekday;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public void setRatio(Double ratio) {
		this.ratio = ratio;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public void setWeekday(Integer weekday) {
		this.weekday = weekday;
	} 
}
