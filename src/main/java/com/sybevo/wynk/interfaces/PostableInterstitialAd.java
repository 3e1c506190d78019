/*
 * Lets an object expose the WynkBannerCode that identifies its interstitial ad.
 */
package com.sybevo.wynk.interfaces;

import com.sybevo.wynk.enums.WynkBannerCode;

public interface PostableInterstitialAd {

    WynkBannerCode getAdCode();

}
