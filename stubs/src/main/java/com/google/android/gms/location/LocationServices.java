// Stand-in for com.google.android.gms.location.LocationServices (Google Play services location; the
// served one needs Google Play services, which these machines do not have): hands out the
// stand-in FusedLocationProviderClient, an API for GoogleApiClient (served, in play-services-base)
// whose client connects at once without Google Play services, so that onConnected follows, and
// FusedLocationApi (for the served OneSignal), all taking their fixes from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                              ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
                    return new LocalClient(looper, callbacks);
                }
            }, new Api.ClientKey<>());

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi() {
        private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

        /** The newer of the last GPS and network fixes. */
        @Override
        public Location getLastLocation(GoogleApiClient client) {
            LocationManager locationManager = new FusedLocationProviderClient(client.getContext()).locationManager;
            Location gps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            // The real fused provider blends its sources, but this stub just returns the newer of
            // the two LocationManager fixes, or null when neither provider has one.
            return gps == null || network != null && network.getTime() > gps.getTime() ? network : gps;
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            android.location.LocationListener forward = listener::onLocationChanged;
            listeners.put(listener, forward);
            // The real API calls back on the calling thread, which must be a looper thread, but
            // this stub calls back on the client's looper; it also drops the request's interval,
            // so only the fastest interval and smallest displacement limit how often fixes arrive.
            new FusedLocationProviderClient(client.getContext()).request(request, forward, client.getLooper());
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward = listeners.remove(listener);
            if (forward != null) {
                new FusedLocationProviderClient(client.getContext()).locationManager.removeUpdates(forward);
            }
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    /**
     * Served by this process: nothing to bind, so on the client's looper it reports the service
     * bound when connecting and itself connected when asked for the service, as a client of Google
     * Play services does once the service answers.
     */
    private static final class LocalClient implements Api.Client {
        private final Looper looper;
        private final ConnectionCallbacks callbacks;
        private boolean connected;

        LocalClient(Looper looper, ConnectionCallbacks callbacks) {
            this.looper = looper;
            this.callbacks = callbacks;
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            new Handler(looper).post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return null;
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
            new Handler(looper).post(() -> callbacks.onConnected(null));
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            // The real location client does need Google Play services, but this stub answers
            // false, so GoogleApiClient connects without checking for it.
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
