/*
 * Holds ad banner settings in one static instance that valueOf fills from a settings array and
 * getInstance exposes. The defaults apply until a matching key arrives: disabled, item view limit
 * 1, control time 1.
 */
package com.sybevo.wynk.utils;

import com.sybevo.wynk.model.SettingsModel;

public class BannerSettingsPreferences {

    public static final String ENABLED_KEY = "media_ads_enabled";
    public static final String VIEWABILITY_ITEM_VIEW_LIMIT_KEY = "media_ads_viewability_item_view_limit";
    public static final String VIDEO_CONTROL_VISIBLE_TIME = "media_ads_video_control_visible_time";

    private static BannerSettingsPreferences instance = new BannerSettingsPreferences();

    private boolean enabled = false;
    private Integer viewabilityItemViewLimit = 1;
    private Long videoControlVisibleTime = 1L;

    /**
     * Popula os dados no aplicativo
     **/
    public static void valueOf(SettingsModel[] settings) {
        // Keys match case-insensitively after trimming; unknown keys are ignored and a repeated
        // key keeps its last value.
        if (settings != null && settings.length > 0) {
            for (SettingsModel model : settings) {
                if (model.getKey().trim().equalsIgnoreCase(ENABLED_KEY)) {
                    // Only the exact value "1" enables ads; "true" or "01" leave them disabled.
                    instance.enabled = model.getValue().equals("1");
                } else if (model.getKey().trim().equalsIgnoreCase(VIEWABILITY_ITEM_VIEW_LIMIT_KEY)) {
                    // A non-numeric value throws NumberFormatException, and the entries after it
                    // are not applied.
                    instance.viewabilityItemViewLimit = Integer.valueOf(model.getValue());
                } else if (model.getKey().trim().equalsIgnoreCase(VIDEO_CONTROL_VISIBLE_TIME)) {
                    instance.videoControlVisibleTime = Long.valueOf(model.getValue());
                }
            }
        }
    }

    public static BannerSettingsPreferences getInstance() {
        return instance;
    }

    public Long getVideoControlVisibleTime() {
        return videoControlVisibleTime;
    }

    public Integer getViewabilityItemViewLimit() {
        return viewabilityItemViewLimit;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
