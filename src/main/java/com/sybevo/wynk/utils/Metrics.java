/*
 * Both helpers read the display metrics of the context's resources on each call and keep no state.
 */
package com.sybevo.wynk.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and unit conversions.
 */
public class Metrics {

    /**
     * Scales dp by densityDpi over the 160 dpi baseline, e.g. 8 dp at 480 dpi gives 8 × 3 = 24 px,
     * as an unrounded float.
     */
    public static float convertDpToPixel(float dp, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * The display width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
