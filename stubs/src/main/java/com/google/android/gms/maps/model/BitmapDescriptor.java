// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, replaced
// because the served one needs Google Play services): a marker icon.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
