// Stand-in for com.google.android.libraries.maps.y.zzd (a load request inside the Maps SDK's
// bundled image loader, not served here): z.zzb in the app's sources only stores and returns it.
package com.google.android.libraries.maps.y;

public interface zzd {
}
