// Stand-in for com.google.android.gms.maps.SupportMapFragment (Google Maps SDK; the served one
// needs Google Play services to draw and never reports ready without them): an androidx Fragment
// whose view is the stand-in map (a column of marker lines); getMapAsync reports the map on the
// main looper once that view exists, as the real one reports its map.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (map != null) {
            report();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout view = new LinearLayout(inflater.getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        map = new GoogleMap(view);
        report();
        return view;
    }

    private void report() {
        new Handler(Looper.getMainLooper()).post(() -> {
            while (!waiting.isEmpty()) {
                waiting.remove(0).onMapReady(map);
            }
        });
    }
}
