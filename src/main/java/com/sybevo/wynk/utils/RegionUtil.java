/*
 * Builds a RegionModel for requests from the stored current region, trimming each stored field.
 * Blank fields or a missing region get placeholders: id hash "0" and the literal strings
 * "latitude" and "longitude". A new object is returned on each call, so this code leaves the
 * stored model unchanged.
 */
package com.sybevo.wynk.utils;

import com.sybevo.wynk.model.RegionModel;

import org.apache.commons.lang3.StringUtils;

public class RegionUtil {

    public static RegionModel getCurrentRegionForRequest() {
        RegionModel regionModelShared = SharedPreferencesUtil.getCurrentRegion();
        String idHash = "0";
        String latitude = "latitude";
        String longitude = "longitude";
        if (regionModelShared != null) {
            if (StringUtils.isNotBlank(regionModelShared.getId_hash())) idHash = regionModelShared.getId_hash().trim();
            if (StringUtils.isNotBlank(regionModelShared.getLatitude())) latitude = regionModelShared.getLatitude().trim();
            if (StringUtils.isNotBlank(regionModelShared.getLongitude())) longitude = regionModelShared.getLongitude().trim();
        }
        return new RegionModel(idHash, latitude, longitude);
    }
}
