/*
 * Routes region broadcasts to one of two listener calls, depending on which extra the intent
 * carries. bindListener must be called before a matching broadcast arrives.
 */
package com.sybevo.wynk.views.broadcast.region;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.apache.commons.lang3.StringUtils;

public class RegionReceiver extends BroadcastReceiver {

    private RegionListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();

        if (action.equals(RegionListener.ACTION_REGION_SPINNER)) {

            final Bundle extras = intent.getExtras();
            if (null != extras) {

                // A non-blank selected region wins, so an intent carrying both extras changes the
                // region and leaves the spinner alone.
                if (StringUtils.isNotBlank(extras.getString(RegionListener.KEY_REGION_SELECTED))) {
                    listener.changeRegion(extras.getString(RegionListener.KEY_REGION_SELECTED));
                } else if (extras.get(RegionListener.KEY_SHOW_REGION) != null) {
                    listener.showRegionSpinner(extras.getBoolean(RegionListener.KEY_SHOW_REGION));
                }
            }
        }
    }

    public void bindListener(final RegionListener listener) {
        this.listener = listener;
    }
}
