// Stand-in for com.firebase.geofire.GeoFire (GeoFire; the served geofire needs the real Firebase
// Realtime Database, which is not served): keyed locations kept under a reference of the in-memory
// database in GeoFire's own layout, <ref>/<key>/l = [latitude, longitude].
package com.firebase.geofire;

import com.google.firebase.database.DatabaseReference;

public class GeoFire {
    final DatabaseReference databaseReference;

    public GeoFire(DatabaseReference databaseReference) {
        this.databaseReference = databaseReference;
    }

    /** Radius in kilometres, as in GeoFire. */
    public GeoQuery queryAtLocation(GeoLocation center, double radius) {
        return new GeoQuery(this, center, radius);
    }
}
