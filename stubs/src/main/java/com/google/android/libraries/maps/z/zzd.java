// Stand-in for com.google.android.libraries.maps.z.zzd (a size callback inside the Maps SDK's
// bundled image loader, not served here): z.zzb in the app's sources hands it a width and height.
package com.google.android.libraries.maps.z;

public interface zzd {
    void zza(int width, int height);
}
