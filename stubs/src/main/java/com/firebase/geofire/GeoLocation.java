// Stand-in for com.firebase.geofire.GeoLocation (GeoFire; the served geofire needs the real
// Firebase Realtime Database, which is not served): a latitude and longitude in degrees.
package com.firebase.geofire;

public final class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
