// Stand-in for com.google.android.libraries.maps.ac.zzo (a size check inside the Maps SDK's
// bundled image loader, not served here), for z.zzb in the app's sources: a width and height are
// valid when each is above 0 or is Integer.MIN_VALUE, the "original size" marker.
package com.google.android.libraries.maps.ac;

public final class zzo {
    private zzo() {
    }

    public static boolean zza(int width, int height) {
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }
}
