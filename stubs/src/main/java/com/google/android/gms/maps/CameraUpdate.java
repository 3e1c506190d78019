// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps SDK, replaced because the
// served one needs Google Play services): a camera move, which the stand-in map has no camera for.
package com.google.android.gms.maps;

public final class CameraUpdate {
    CameraUpdate() {
    }
}
