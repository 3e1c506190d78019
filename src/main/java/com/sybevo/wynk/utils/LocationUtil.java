/*
 * Builds short distance labels between the stored user position and a place, and reads the last
 * stored position as strings for requests. Distances come from Android's Location.distanceTo in
 * meters and are shown truncated, as whole meters below one kilometer and whole kilometers from
 * there up. The label methods catch any failure, such as unparseable coordinates, report it to
 * Crashlytics and fall back to no distance.
 */
package com.sybevo.wynk.utils;

import android.location.Location;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybevo.wynk.location.WynkLocation;

import org.apache.commons.lang3.StringUtils;

public class LocationUtil {

    public static final int ONE_KILOMETER = 1000;

    public static String distanceTo(Double userLatitude, Double userLongitude, Double latitude, Double longitude) {
        Location userLocation = new Location("user");
        userLocation.setLatitude(userLatitude);
        userLocation.setLongitude(userLongitude);
        Location eventLocation = new Location("establishment");
        eventLocation.setLatitude(latitude);
        eventLocation.setLongitude(longitude);
        return toNumbersInFull(userLocation.distanceTo(eventLocation));
    }

    /**
     * The result always puts a space between distance and city, so with no location it is " city",
     * and with neither it is a single space.
     */
    public static String builInfoLocation(WynkLocation location, String city, String latitude, String longitude) {
        String distanceTo = "";

        if (!StringUtils.isNotBlank(city)) city = "";

        if (location != null && StringUtils.isNotBlank(latitude) && StringUtils.isNotBlank(longitude)) {
            try {
                distanceTo = "A " + distanceTo(location.getLatitude(), location.getLongitude(), Double.valueOf(latitude), Double.valueOf(longitude));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        return distanceTo + " " + city;
    }

    public static String builInfoLocation(WynkLocation location, String latitude, String longitude) {
        String infoLocation = "";
        if (location != null && StringUtils.isNotBlank(latitude) && StringUtils.isNotBlank(longitude)) {
            try {
                infoLocation = "A " + distanceTo(location.getLatitude(), location.getLongitude(), Double.valueOf(latitude), Double.valueOf(longitude));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return infoLocation;
    }

    private static String toNumbersInFull(Float meters) {
        String metricDistance;
        // Both branches truncate: 999.7 gives "999m" and 1999.9 gives "1km".
        if (meters < ONE_KILOMETER) {
            metricDistance = meters.intValue() + "m";
        } else {
            int kilometers = (int) (meters / ONE_KILOMETER);
            metricDistance = kilometers + "km";
        }
        return metricDistance;
    }

    /**
     * Returns the literal placeholder "latitude" when no location or latitude is stored, the same
     * placeholder RegionUtil uses when no region is stored.
     */
    public static String getLatitude() {
        WynkLocation lastWynkLocation = SharedPreferencesUtil.getLastWynkLocation();

        return lastWynkLocation != null && lastWynkLocation.getLatitude() != null ? String.valueOf(lastWynkLocation.getLatitude()) : "latitude";
    }

    public static String getLongitude() {
        WynkLocation lastWynkLocation = SharedPreferencesUtil.getLastWynkLocation();

        return lastWynkLocation != null && lastWynkLocation.getLongitude() != null ? String.valueOf(lastWynkLocation.getLongitude()) : "longitude";
    }
}
