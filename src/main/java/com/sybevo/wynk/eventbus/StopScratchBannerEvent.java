/*
 * Carries no payload; handlers react to the arrival of this type alone.
 */
package com.sybevo.wynk.eventbus;

public class StopScratchBannerEvent {

    public StopScratchBannerEvent() {
    }
}
