// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps SDK, replaced because the
// served one needs Google Play services): the stand-in map has no controls to set.
package com.google.android.gms.maps;

public final class UiSettings {
    UiSettings() {
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
    }
}
