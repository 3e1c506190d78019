/*
 * Callback and intent names for one broadcast action that either selects a region or shows or
 * hides the region spinner.
 */
package com.sybevo.wynk.views.broadcast.region;

public interface RegionListener {
    String ACTION_REGION_SPINNER = "br.com.wynk.provider.SHOW_REGION_SPINNER";
    String KEY_SHOW_REGION = "SHOW_REGION";
    String KEY_REGION_SELECTED = "KEY_REGION_SELECTED";

    void changeRegion(final String region);

    void showRegionSpinner(final Boolean showRegionSpinner);

}
