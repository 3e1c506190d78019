// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps SDK, replaced because the
// served one needs Google Play services): a marker of the stand-in map, shown as its line of text.
package com.google.android.gms.maps.model;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Marker {
    private final TextView view;
    private final LatLng position;

    public Marker(TextView view, LatLng position) {
        this.view = view;
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        view.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(view.getResources(), icon.bitmap), null, null, null);
    }

    public void remove() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
