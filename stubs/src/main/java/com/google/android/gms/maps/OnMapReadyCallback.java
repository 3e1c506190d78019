// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps SDK; the served one
// needs Google Play services to draw, which these machines do not have): told when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
