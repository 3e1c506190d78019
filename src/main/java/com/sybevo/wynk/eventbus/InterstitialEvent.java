/*
 * Holds a WynkBannerCode set only by the generated constructor, with a getter and no setter.
 */
package com.sybevo.wynk.eventbus;

import com.sybevo.wynk.enums.WynkBannerCode;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
public class InterstitialEvent {
    @Getter
    private WynkBannerCode adCode;
}
