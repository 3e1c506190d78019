// Stand-in for com.firebase.geofire.GeoQuery (GeoFire, replaced together with the Firebase Realtime
// Database): watches the keyed locations of its GeoFire and tells its listeners which keys lie
// within radius kilometres of the center (haversine distance, as GeoFire measures it), then that
// the query is ready. Like GeoFire, the first listener starts the watch and removeAllListeners
// stops it and forgets the keys.
package com.firebase.geofire;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoQuery {
    private static final double EARTH_RADIUS_METERS = 6367994.65;

    private final GeoFire geoFire;
    private final List<GeoQueryEventListener> eventListeners = new ArrayList<>();
    private Map<String, GeoLocation> inside = new HashMap<>();
    private Map<?, ?> locations;
    private GeoLocation center;
    private double radius;

    private final ValueEventListener locationsListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            locations = snapshot.getValue() instanceof Map ? (Map<?, ?>) snapshot.getValue() : new HashMap<>();
            update();
        }

        @Override
        public void onCancelled(DatabaseError error) {
            for (GeoQueryEventListener listener : new ArrayList<>(eventListeners)) {
                listener.onGeoQueryError(error);
            }
        }
    };

    GeoQuery(GeoFire geoFire, GeoLocation center, double radius) {
        this.geoFire = geoFire;
        this.center = center;
        this.radius = radius;
    }

    /**
     * Unlike GeoFire, which throws IllegalArgumentException when the same listener is added twice,
     * this stub adds it again, so that listener then hears every event twice.
     */
    public synchronized void addGeoQueryEventListener(GeoQueryEventListener listener) {
        eventListeners.add(listener);
        if (eventListeners.size() == 1) {
            geoFire.databaseReference.addValueEventListener(locationsListener);
        } else if (locations != null) {
            for (Map.Entry<String, GeoLocation> entry : inside.entrySet()) {
                listener.onKeyEntered(entry.getKey(), entry.getValue());
            }
            listener.onGeoQueryReady();
        }
    }

    public synchronized void removeAllListeners() {
        eventListeners.clear();
        geoFire.databaseReference.removeEventListener(locationsListener);
        inside = new HashMap<>();
        locations = null;
    }

    public synchronized void setCenter(GeoLocation center) {
        this.center = center;
        update();
    }

    public synchronized void setLocation(GeoLocation center, double radius) {
        this.center = center;
        this.radius = radius;
        update();
    }

    private synchronized void update() {
        if (locations == null) {
            return;
        }
        Map<String, GeoLocation> now = new HashMap<>();
        for (Map.Entry<?, ?> entry : locations.entrySet()) {
            GeoLocation location = locationOf(entry.getValue());
            if (location != null && distance(center, location) <= radius * 1000) {
                now.put(String.valueOf(entry.getKey()), location);
            }
        }
        Map<String, GeoLocation> before = inside;
        inside = now;
        for (GeoQueryEventListener listener : new ArrayList<>(eventListeners)) {
            for (Map.Entry<String, GeoLocation> entry : now.entrySet()) {
                GeoLocation old = before.get(entry.getKey());
                if (old == null) {
                    listener.onKeyEntered(entry.getKey(), entry.getValue());
                } else if (old.latitude != entry.getValue().latitude || old.longitude != entry.getValue().longitude) {
                    listener.onKeyMoved(entry.getKey(), entry.getValue());
                }
            }
            for (String key : before.keySet()) {
                if (!now.containsKey(key)) {
                    listener.onKeyExited(key);
                }
            }
            listener.onGeoQueryReady();
        }
    }

    /** Reads GeoFire's {"l": [latitude, longitude]}; anything else is no location. */
    private static GeoLocation locationOf(Object value) {
        Object l = value instanceof Map ? ((Map<?, ?>) value).get("l") : null;
        if (l instanceof List && ((List<?>) l).size() == 2
                && ((List<?>) l).get(0) instanceof Number && ((List<?>) l).get(1) instanceof Number) {
            return new GeoLocation(((Number) ((List<?>) l).get(0)).doubleValue(), ((Number) ((List<?>) l).get(1)).doubleValue());
        }
        return null;
    }

    /** Haversine distance in metres. */
    private static double distance(GeoLocation a, GeoLocation b) {
        double dLat = Math.toRadians(a.latitude - b.latitude);
        double dLng = Math.toRadians(a.longitude - b.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return EARTH_RADIUS_METERS * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
