/*
 * Pairs one banner with an array of screen records; both are stored and returned as the same
 * references they were set with.
 */
package com.sybevo.wynk.model;

public class BannerScreenModel {
    private BannerModel banner;
    private AppScreenModel[] screens;

    public BannerModel getBanner() {
        return banner;
    }

    public AppScreenModel[] getScreens() {
        return screens;
    }

    public void setBanner(BannerModel banner) {
        this.banner = banner;
    }

    public void setScreens(AppScreenModel[] screens) {
        this.screens = screens;
    }
}
