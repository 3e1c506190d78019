/*
 * Turns location broadcasts into WynkLocation objects, stores each as the last known location and
 * then notifies the bound listener. bindListener must be called before a matching broadcast
 * arrives.
 */
package com.sybevo.wynk.views.broadcast.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

public class LocationReceiver extends BroadcastReceiver {

    private LocationListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (action.equals(LocationListener.ACTION_LOCATION)) {

            final Bundle extras = intent.getExtras();
            if (null != extras) {

                // The extra is a JSON string that Gson maps onto the WynkLocation fields.
                String jsonLocation = intent.getStringExtra(LocationListener.KEY_LOCATION);
                WynkLocation wynkLocation = new Gson().fromJson(jsonLocation, WynkLocation.class);
                // Saved before the listener runs, so a listener that reads the stored last
                // location sees this one.
                SharedPreferencesUtil.setLastWynkLocation(wynkLocation);
                listener.notify(wynkLocation);
            }
        }
    }

    public void bindListener(final LocationListener listener) {
        this.listener = listener;
    }
}
