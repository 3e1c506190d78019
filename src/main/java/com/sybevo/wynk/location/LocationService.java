/*
 * Obtains fused location updates and rebroadcasts them inside the app as JSON. The constructor
 * creates the fused provider client and a GoogleApiClient, starts connecting, and then builds the
 * LocationRequest. When onConnected runs with fine-location permission granted, updates are
 * requested through mLocationCallback, which broadcasts the first location of each result. A
 * suspended or failed connection broadcasts the same action with an empty string in KEY_LOCATION.
 * Every broadcast is limited to this app's package through setPackage.
 */
package com.sybevo.wynk.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.sybevo.wynk.WynkApp;

public class LocationService extends Service implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Milliseconds in one second; create() multiplies it to get the update intervals.
     */
    public static final int ONE_SECOND = 1000*1;
    /**
     * Smallest displacement in meters before an update is delivered, passed to
     * setSmallestDisplacement.
     */
    public static final float DISTANCE = 50f;

    /**
     * Built by create() at the end of the constructor and read by onConnected when it requests
     * updates.
     */
    private LocationRequest locationRequest;

    /**
     * Field initializers run before the constructor body, so this application context is already
     * set when the constructor builds both clients from it.
     */
    private Context context = WynkApp.getInstance().getApplicationContext();
    private GoogleApiClient googleApiClient;
    private FusedLocationProviderClient mFusedLocationClient;

    /**
     * connect() is asynchronous. Its outcome arrives later through onConnected,
     * onConnectionSuspended or onConnectionFailed, and onConnected reads the locationRequest that
     * create() builds after connect() is called.
     */
    public LocationService() {
        this.mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this.context);
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
        create();
    }

    /**
     * Balanced power accuracy, a 50 m minimum move, a 60000 ms preferred interval (ONE_SECOND *
     * 60) and a 30000 ms fastest interval. Updates therefore arrive no more often than every 30 s,
     * even if other requests produce locations sooner.
     */
    private void create() {
        locationRequest = LocationRequest.create()
                .setPriority(LocaltionUtil.getPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY))
                .setSmallestDisplacement(DISTANCE)
                .setInterval(ONE_SECOND * 60)
                .setFastestInterval(ONE_SECOND * 30);
    }

    /**
     * Returns without requesting anything when ACCESS_FINE_LOCATION is not granted. Otherwise it
     * registers mLocationCallback on the looper of the calling thread.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mFusedLocationClient.requestLocationUpdates(this.locationRequest, mLocationCallback, Looper.myLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        return null;
    }

    /**
     * Sends the location action with an empty KEY_LOCATION so the receiving side gets a value even
     * when no fix is available.
     */
    @Override
    public void onConnectionSuspended(int i) {
        Intent intent = new Intent();
        intent.setAction("br.com.wynk.provider.LOCATION");
        intent.setPackage(WynkApp.getInstance().getApplicationContext().getPackageName());
        intent.putExtra("KEY_LOCATION", "");
        WynkApp.getInstance().getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Sends the same empty-location broadcast as onConnectionSuspended when the connection cannot
     * be made.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Intent intent = new Intent();
        intent.setAction("br.com.wynk.provider.LOCATION");
        intent.setPackage(WynkApp.getInstance().getApplicationContext().getPackageName());
        intent.putExtra("KEY_LOCATION", "");
        WynkApp.getInstance().getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Converts the Location to a WynkLocation of latitude, longitude and fix time in milliseconds.
     * It serializes that with Gson and broadcasts the JSON under KEY_LOCATION.
     */
    @Override
    public void onLocationChanged(Location location) {
        WynkLocation wynkLocation = new WynkLocation(location.getLatitude(), location.getLongitude(), location.getTime());
        Intent intent = new Intent();
        intent.setAction("br.com.wynk.provider.LOCATION");
        intent.setPackage(WynkApp.getInstance().getApplicationContext().getPackageName());
        intent.putExtra("KEY_LOCATION", new Gson().toJson(wynkLocation));
        WynkApp.getInstance().getApplicationContext().sendBroadcast(intent);
    }

    /**
     * Receives the updates registered in onConnected and sends the same JSON broadcast as
     * onLocationChanged.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result, or a null or empty location list, sends nothing at all, unlike
            // connection problems, which send an empty string.
            if (locationResult == null || locationResult.getLocations() == null || locationResult.getLocations().isEmpty()) {
                return;
            }
            for (Location location : locationResult.getLocations()) {
                WynkLocation wynkLocation = new WynkLocation(location.getLatitude(), location.getLongitude(), location.getTime());
                Intent intent = new Intent();
                intent.setAction("br.com.wynk.provider.LOCATION");
                intent.setPackage(WynkApp.getInstance().getApplicationContext().getPackageName());
                intent.putExtra("KEY_LOCATION", new Gson().toJson(wynkLocation));
                WynkApp.getInstance().getApplicationContext().sendBroadcast(intent);
                return; // broadcast only the first location of the result
            }
        };
    };
}
