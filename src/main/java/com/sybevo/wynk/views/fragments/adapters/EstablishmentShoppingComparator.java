/*
 * Orders establishments by straight-line distance from the current region's center, nearest first,
 * reading the region from shared preferences on every comparison. Establishments that are null or
 * lack a latitude or longitude sort after those with coordinates, and two such entries compare
 * equal. With no current region, or when any coordinate fails to parse, the pair compares equal.
 */
package com.sybevo.wynk.views.fragments.adapters;

import android.location.Location;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sybevo.wynk.model.EstablishmentShoppingModel;
import com.sybevo.wynk.model.RegionModel;
import com.sybevo.wynk.utils.SharedPreferencesUtil;

import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

/**
 * Classe de ordenação de estabelecimentos por proximidade do centro da região.
 */
public class EstablishmentShoppingComparator implements Comparator<EstablishmentShoppingModel> {

    @Override
    public int compare(EstablishmentShoppingModel firstEstablishment, EstablishmentShoppingModel secondEstablishment) {


        int result = 0;

        RegionModel currentModel = SharedPreferencesUtil.getCurrentRegion();
        if(currentModel == null) {
            // With no stored region there is no reference point, so every pair compares equal.
            return result;
        }

        if(firstEstablishment == null && secondEstablishment == null) {
            return result;
        }

        if(firstEstablishment == null || StringUtils.isBlank(firstEstablishment.getLatitude()) || StringUtils.isBlank(firstEstablishment.getLongitude())) {
            if(secondEstablishment == null || StringUtils.isBlank(secondEstablishment.getLatitude()) || StringUtils.isBlank(secondEstablishment.getLongitude())) {
                return result;
            }
            // Only the first entry lacks coordinates, so it sorts after the second.
            return 1;
        }

        if(secondEstablishment == null || StringUtils.isBlank(secondEstablishment.getLatitude()) || StringUtils.isBlank(secondEstablishment.getLongitude())) {
            return -1;
        }

        try {
            // Local atual
            Location currentRegion = new Location("currentRegion");
            // Coordinates are stored as strings and parsed here; a parse failure for the region or
            // either establishment goes to the catch below.
            currentRegion.setLatitude(Double.parseDouble(currentModel.getLatitude()));
            currentRegion.setLongitude(Double.parseDouble(currentModel.getLongitude()));

            // Primeiro registro
            Location location1 = new Location("establishment1");
            location1.setLatitude(Double.parseDouble(firstEstablishment.getLatitude()));
            location1.setLongitude(Double.parseDouble(firstEstablishment.getLongitude()));

            // Segundo registro
            Location location2 = new Location("establishment2");
            location2.setLatitude(Double.parseDouble(secondEstablishment.getLatitude()));
            location2.setLongitude(Double.parseDouble(secondEstablishment.getLongitude()));

            // Calcula distancia entre o local e os dois registros
            float distance1 = currentRegion.distanceTo(location1);
            float distance2 = currentRegion.distanceTo(location2);

            // distanceTo gives meters. For example, 500 m against 2000 m gives a negative result,
            // which places the first establishment earlier.
            result = Float.valueOf(distance1).compareTo(distance2);
        } catch (Exception e) {
            // The failure is recorded and the pair treated as equal, so one bad record does not
            // abort the sort.
            FirebaseCrashlytics.getInstance().recordException(e);
            result = 0;
        }

        return result;
    }
}
