/*
 * Shows establishments as markers on a Google map and opens the detail screen for the
 * establishment whose info window is tapped. onMapReady stores the map; until then
 * didChangeEstablishments does nothing, and afterwards it replaces all markers with a fresh set
 * built from the new list. markers and establishmentModelList are kept index-aligned, which lets
 * the tap handler map a marker back to its establishment by position. zoom moves the camera only
 * once, on the first call that actually positions it.
 */
package com.sybevo.wynk.components.custom.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sybevo.wynk.R;
import com.sybevo.wynk.location.WynkLocation;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;
import com.sybevo.wynk.views.activities.EstablishmenDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class WynkMapFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Kept in the same order as establishmentModelList: marker i was built from establishment i.
     */
    private List<Marker> markers = new ArrayList<>();
    private List<EstablishmentModel> establishmentModelList = new ArrayList<>();
    private GoogleMap mMap;

    /**
     * Cleared after the first camera move, so later list refreshes leave the user's view alone.
     */
    Boolean isFirstZoom = true;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // The my-location layer is enabled only when both fine and coarse location are already
        // granted; nothing here requests them.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.mMap.setMyLocationEnabled(true);
        }
        this.mMap.setOnInfoWindowClickListener(marker -> {

            // indexOf returns -1 for a marker that is not in the current list, and such a marker
            // is ignored.
            int position = markers.indexOf(marker);
            if (position >= 0) {
                EstablishmentModel establishmentModel = this.establishmentModelList.get(position);
                callDetailEstablishment(establishmentModel.getId_hash());
            }
        });
    }

    private void callDetailEstablishment(String hash) {
        Intent intent = new Intent(getContext(), EstablishmenDetailActivity.class);
        intent.putExtra("establishment-hash", hash);
        startActivity(intent);
    }

    private Bitmap convertIntoBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Always scales to 60 by 60 pixels without keeping the aspect ratio: a 120×90 source gets
        // factors 0.5 and about 0.667.
        matrix.postScale(60 / (float) width, 60 / (float) height);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        // The source is recycled right after the copy, so callers must not reuse the bitmap they
        // passed in.
        bitmap.recycle();
        return resizedBitmap;
    }

    public void zoom(GoogleMap googleMap, List<Marker> markers) {
        if (!isFirstZoom) {
            return;
        }
        // A saved last location takes priority: the camera jumps there at zoom 15, and markers are
        // fitted only when no location is saved.
        WynkLocation lastPosition = SharedPreferencesUtil.getLastWynkLocation();
        if (lastPosition != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lastPosition.getLatitude(), lastPosition.getLongitude()), 15));
        } else {
            if (markers.isEmpty()) {
                // Returning here leaves isFirstZoom true, so the next list that brings markers
                // still gets its first zoom.
                return;
            }
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker ma : markers) {
                builder.include(ma.getPosition());
            }
            // Fits every marker inside the view with 5 pixels of padding and animates the move.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 5));
        }
        isFirstZoom = false;
    }

    public void didChangeEstablishments(List<EstablishmentModel> lst) {
        if (mMap == null) {
            return;
        }
        // Old markers leave the map first; the markers field itself is replaced only at the end.
        for (Marker marker : this.markers) {
            marker.remove();
        }
        // One scaled icon is decoded per refresh and shared by every marker in it.
        Bitmap bitmap = convertIntoBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.wynk_icon));
        BitmapDescriptor ico = BitmapDescriptorFactory.fromBitmap(bitmap);
        List<LatLng> test = new ArrayList<>();
        List<Marker> markersNew = new ArrayList<>();
        for (EstablishmentModel establishment : lst) {
            // A null or non-numeric coordinate throws here and aborts the refresh, after the old
            // markers have already been removed.
            double latitude = Double.parseDouble(establishment.getLatitude());
            double longitude = Double.parseDouble(establishment.getLongitude());
            LatLng lt = new LatLng(latitude, longitude);
            Marker ma = mMap.addMarker(new MarkerOptions().position(lt).title(establishment.getName()).snippet(establishment.getAddressResume()));
            ma.setIcon(ico);
            markersNew.add(ma);
        }
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.setIndoorEnabled(false);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(false);

        // Both fields are assigned together to keep indices aligned for the info-window lookup;
        // the caller's list is kept by reference.
        this.markers = markersNew;
        this.establishmentModelList = lst;
        this.zoom(mMap, markersNew);
    }
}
