// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services
// location; the served client needs Google Play services, which these machines do not have): takes
// its fixes from Android's LocationManager (on a device its GPS or network provider, under
// Robolectric what ShadowLocationManager is told): the GPS provider for PRIORITY_HIGH_ACCURACY,
// the network provider otherwise, no more often than the request's fastest interval and smallest
// displacement. Like the real client it throws SecurityException without location permission.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {
    final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent callbackIntent) {
        locationManager.requestLocationUpdates(provider(request), request.fastestInterval, request.smallestDisplacement, callbackIntent);
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        request(request, location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location))), looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent callbackIntent) {
        locationManager.removeUpdates(callbackIntent);
        return Tasks.forResult(null);
    }

    void request(LocationRequest request, android.location.LocationListener listener, Looper looper) {
        locationManager.requestLocationUpdates(provider(request), request.fastestInterval, request.smallestDisplacement, listener, looper);
    }

    private static String provider(LocationRequest request) {
        return request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}
