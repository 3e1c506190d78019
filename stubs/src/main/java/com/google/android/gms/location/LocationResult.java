// Stand-in for com.google.android.gms.location.LocationResult (Google Play services location,
// replaced because the fused provider needs Google Play services): a batch of fixes. The stand-in
// FusedLocationProviderClient takes its fixes from Android's LocationManager, so extractResult
// reads the fix that LocationManager puts in the PendingIntent's extras.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    /** Null when the intent carries no fix. */
    public static LocationResult extractResult(Intent intent) {
        Location location = intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED);
        return location == null ? null : create(Collections.singletonList(location));
    }

    public List<Location> getLocations() {
        return locations;
    }
}
