/*
 * Serializable holder of latitude, longitude and a millisecond timestamp, which locationForHeader
 * formats as a colon-separated string.
 */
package com.sybevo.wynk.location;

import java.io.Serializable;

public class WynkLocation implements Serializable {
	
    private Double latitude;
    private Double longitude;
    /**
     * Has no setter, so it keeps the constructor value, or stays null when the no-arg constructor
     * is used.
     */
    private Long milliseconds;

	public WynkLocation() {
    }

    public WynkLocation(Double latitude, Double longitude, Long milliseconds) {
    	this.latitude = latitude;
        this.longitude = longitude;
        this.milliseconds = milliseconds;
    }

    /**
     * Returns "lat:lng:ms", for example "-23.5:-46.6:1000", when both coordinates are set. A null
     * milliseconds prints as "null", and a missing coordinate gives "".
     */
    public String locationForHeader() {
        try {
            if (latitude != null && longitude != null) {
                return latitude.toString() + ":" +
                        longitude.toString() + ":" +
                        milliseconds;
            }
            return "";
            }catch (Exception e){
                return "";
            }
    }

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public Long getMilliseconds() {
		return milliseconds;
	}
	
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}

}
