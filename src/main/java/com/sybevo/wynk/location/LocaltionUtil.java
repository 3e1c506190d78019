/*
 * Maps a location priority onto the fused-location priority set. The four LocationRequest priority
 * constants pass through unchanged, and any other int becomes balanced power accuracy.
 */
package com.sybevo.wynk.location;

import com.google.android.gms.location.LocationRequest;

public class LocaltionUtil {

    /**
     * Returns the input when it equals one of the four LocationRequest priorities. Any other
     * value, such as 0 or -1, reaches the default and yields PRIORITY_BALANCED_POWER_ACCURACY.
     */
    public static int getPriority(int priority) {
        switch (priority) {
            case LocationRequest.PRIORITY_HIGH_ACCURACY:
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY;
                break;
            case LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY:
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
                break;
            case LocationRequest.PRIORITY_LOW_POWER:
                priority = LocationRequest.PRIORITY_LOW_POWER;
                break;
            case LocationRequest.PRIORITY_NO_POWER:
                priority = LocationRequest.PRIORITY_NO_POWER;
                break;
            default:
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        }
        return priority;
    }
}
