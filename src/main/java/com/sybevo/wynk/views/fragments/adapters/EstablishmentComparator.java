/*
 * Orders establishments by straight-line distance from the current region stored in
 * SharedPreferencesUtil, nearest first. Entries with a null model or a blank latitude or longitude
 * sort after entries that have both coordinates. When no region is stored, or a coordinate fails
 * to parse, the pair compares as equal, so the relative order is left to the sort's stability.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.location.Location;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybevo.wynk.model.EstablishmentModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

public class EstablishmentComparator implements Comparator<EstablishmentModel> {
    @Override
    public int compare(EstablishmentModel model1, EstablishmentModel model2) {

        // The region is read again on every comparison, so one sort of n items reads it on the
        // order of n log n times.
        RegionModel regionModel = SharedPreferencesUtil.getCurrentRegion();

        if (regionModel != null && (model1 != null || model2 != null)) {

            // With the first entry lacking coordinates, the result is 0 if the second also lacks
            // them and 1 otherwise, which puts the first entry later.
            if (model1 == null || StringUtils.isBlank(model1.getLatitude()) || StringUtils.isBlank(model1.getLongitude())) {
                boolean secondMissing = model2 == null || StringUtils.isBlank(model2.getLatitude()) || StringUtils.isBlank(model2.getLongitude());
                return secondMissing ? 0 : 1;
            } else if (model2 == null || StringUtils.isBlank(model2.getLatitude()) || StringUtils.isBlank(model2.getLongitude())) {
                return -1;
            } else {
                // A parse failure in any of the six coordinate strings is recorded in Crashlytics
                // and falls through to return 0.
                try {
                    Location currentRegion = new Location("currentRegion");
                    currentRegion.setLatitude(Double.parseDouble(regionModel.getLatitude()));
                    currentRegion.setLongitude(Double.parseDouble(regionModel.getLongitude()));

                    Location location1 = new Location("establishment1");
                    location1.setLatitude(Double.parseDouble(model1.getLatitude()));
                    location1.setLongitude(Double.parseDouble(model1.getLongitude()));

                    Location location2 = new Location("establishment2");
                    location2.setLatitude(Double.parseDouble(model2.getLatitude()));
                    location2.setLongitude(Double.parseDouble(model2.getLongitude()));

                    // distanceTo gives meters as a float; boxing to Float allows compareTo.
                    Float establishmentOneDistance = currentRegion.distanceTo(location1);
                    Float establishmentTwoDistance = currentRegion.distanceTo(location2);

                    // Example: 1200 m against 300 m gives a positive result, so the second
                    // establishment sorts first.
                    return establishmentOneDistance.compareTo(establishmentTwoDistance);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }

        return 0;
    }
}
