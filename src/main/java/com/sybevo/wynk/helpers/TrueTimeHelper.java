package com.sybevo.wynk.helpers;

import android.content.Context;

import java.util.Date;

/**
 * The app's clock source. It gives the device clock; initTrueTime is called once at start and has
 * nothing to set up for that clock.
 */
public class TrueTimeHelper {

    public static void initTrueTime(Context context) {
    }

    public static Date getTrueTime() {
        return new Date();
    }
}
