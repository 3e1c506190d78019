/*
 * Wraps one WynkBannerCode fixed at construction, kept in a package-private field and read through
 * geWynkAdCode.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.enums.WynkBannerCode;

public class AdWynkEvent {
    WynkBannerCode wynkAdCode;

    public AdWynkEvent(WynkBannerCode wynkAdCode) {
        this.wynkAdCode = wynkAdCode;
    }

    public WynkBannerCode geWynkAdCode() {
        return wynkAdCode;
    }
}
