/*
 * Handles batched location results delivered with ACTION_PROCESS_UPDATES. It extracts the
 * LocationResult, stores each non-null location in shared preferences as the last WynkLocation,
 * and calls UpdateLocationService.post() after each store. The service object is created on first
 * use and kept for later locations handled by the same receiver instance.
 */
package com.sybevo.wynk.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;
import com.sybevo.wynk.services.api.UpdateLocationService;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.util.List;

public class LocationUpdatesBroadcastReceiver extends BroadcastReceiver {

    /**
     * Created lazily in onReceive and reused for every later location this instance handles.
     */
    private UpdateLocationService service;

    /**
     * Action the delivered intent must carry; intents with any other action are ignored.
     */
    public final static String ACTION_PROCESS_UPDATES =
            "com.sybevo.wynk.location.updatespendingintent.action." +
                    "PROCESS_UPDATES";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_PROCESS_UPDATES.equals(action)) {
                // extractResult returns null when the intent carries no LocationResult, and
                // handling then ends.
                LocationResult result = LocationResult.extractResult(intent);
                if (result != null) {
                    List<Location> locations = result.getLocations();
                    if (locations == null || locations.isEmpty()) {
                        return;
                    }
                    // Each non-null location overwrites the stored last location and posts once. A
                    // result with two locations therefore posts twice and leaves the second one
                    // stored.
                    for (Location location : locations) {
                        if (location == null) {
                            continue;
                        }
                        // An exception from storing or posting is caught here, so the loop
                        // continues with the remaining locations.
                        try {
                            SharedPreferencesUtil.setLastWynkLocation(new WynkLocation(location.getLatitude(), location.getLongitude(), location.getTime()));
                            if (this.service == null) {
                                this.service = new UpdateLocationService();
                            }
                            this.service.post();
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }
    }
}
