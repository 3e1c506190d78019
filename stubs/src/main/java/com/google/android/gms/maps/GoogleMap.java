// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK; the served renderer needs
// Google Play services, which these machines do not have): a map that shows each marker the app
// adds as a line of text (its icon, title and snippet) in the map fragment's view; tapping the line
// is tapping the marker's info window. Camera, layers and map type have nothing to draw here.
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final LinearLayout view;
    private final UiSettings uiSettings = new UiSettings();
    private OnInfoWindowClickListener onInfoWindowClickListener;

    GoogleMap(LinearLayout view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        TextView line = new TextView(view.getContext());
        line.setText(options.getSnippet() == null ? options.getTitle() : options.getTitle() + "\n" + options.getSnippet());
        Marker marker = new Marker(line, options.getPosition());
        line.setOnClickListener(v -> {
            if (onInfoWindowClickListener != null) {
                onInfoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        view.addView(line);
        return marker;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMapType(int type) {
    }

    public void setIndoorEnabled(boolean enabled) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
