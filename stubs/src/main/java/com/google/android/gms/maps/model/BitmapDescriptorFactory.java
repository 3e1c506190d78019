// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps SDK, replaced
// because the served one needs Google Play services).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
