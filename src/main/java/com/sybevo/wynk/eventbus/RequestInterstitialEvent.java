/*
 * Holds a WynkBannerCode fixed at construction and readable only through the Lombok getter.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.enums.WynkBannerCode;

import lombok.Getter;

public class RequestInterstitialEvent {

    @Getter
    private WynkBannerCode adCode;

    public RequestInterstitialEvent(WynkBannerCode adCode) {
        this.adCode = adCode;
    }

}
