// Stand-in for com.firebase.geofire.GeoQueryEventListener (GeoFire, replaced together with the
// Firebase Realtime Database): told which keys enter, leave or move within a GeoQuery's circle.
package com.firebase.geofire;

import com.google.firebase.database.DatabaseError;

public interface GeoQueryEventListener {
    void onKeyEntered(String key, GeoLocation location);

    void onKeyExited(String key);

    void onKeyMoved(String key, GeoLocation location);

    void onGeoQueryReady();

    void onGeoQueryError(DatabaseError error);
}
