/*
 * Holds location update settings: three intervals stored in minutes, a priority number, and
 * enabled and firstSetting flags. isValidConfig checks how the intervals are ordered and their
 * lower bounds. hash joins five of the values into one string, so two settings with equal strings
 * agree on those five values.
 */
package com.sybevo.wynk.model;

public class LocationSettingModel {

    /**
     * The number of milliseconds in one minute, used to scale the minute-based fields.
     */
    public final static int ONE_MINUTE = 60000;

    private long fastestInterval = 30;

    private boolean firstSetting = false;

    private long interval = 60;

    private long maxWaitTime = 120;

    private int priority = 102;

    private boolean enabled = false;

    public LocationSettingModel(){
    }

    public LocationSettingModel(final boolean firstSetting){

        this.firstSetting = firstSetting;
    }

    /**
     * Reads the raw minute fields, not the millisecond getters. With the defaults it checks 120 >
     * 60 > 30, 120 > 2, 60 > 1 and 30 > 0, and returns true. Setting interval to 30 makes interval
     * > fastestInterval fail, so the result is false.
     */
    public Boolean isValidConfig(){

        return (maxWaitTime > interval && interval > fastestInterval && maxWaitTime > 2 && interval > 1 && fastestInterval > 0) ? true : false;
    }

    /**
     * With the defaults it yields "30|60|120|102|false", with intervals still in minutes.
     * firstSetting is left out, so two settings that differ only in firstSetting give equal
     * strings.
     */
    public String hash(){

        return fastestInterval+"|"+interval+"|"+maxWaitTime+"|"+priority+"|"+enabled;
    }

    // Intervals are stored in minutes; the getters return milliseconds.
    public long getFastestInterval () {
        // The multiplication is done in long arithmetic because the field is a long. The default
        // of 30 becomes 30 × 60000 = 1800000.
        return fastestInterval * ONE_MINUTE;
    }

    public long getInterval () {
        return interval * ONE_MINUTE;
    }

    public long getMaxWaitTime () {
        return maxWaitTime * ONE_MINUTE;
    }

    public int getPriority () {
        return priority;
    }

    public boolean isEnabled () {
        return enabled;
    }

    public boolean isFirstSetting () {
        return firstSetting;
    }

    public void setEnabled (final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Takes minutes, like the other interval setters. Passing a millisecond value makes the getter
     * return 60000 times too much.
     */
    public void setFastestInterval (final long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }

    public void setFirstSetting (final boolean firstSetting) {
        this.firstSetting = firstSetting;
    }

    public void setInterval (final long interval) {
        this.interval = interval;
    }

    public void setMaxWaitTime (final long maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }

    public void setPriority (final int priority) {
        this.priority = priority;
    }
}
