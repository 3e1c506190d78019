// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (Google Play services
// location, replaced because the fused provider needs Google Play services): the older
// GoogleApiClient form of the fused provider, which the served OneSignal calls; the stand-in
// LocationServices.FusedLocationApi takes its fixes from Android's LocationManager too.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);

    PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener);

    PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener);
}
