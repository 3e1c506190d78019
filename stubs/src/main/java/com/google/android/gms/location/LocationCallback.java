// Stand-in for com.google.android.gms.location.LocationCallback (Google Play services location,
// replaced because the fused provider needs Google Play services): told each batch of fixes.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
