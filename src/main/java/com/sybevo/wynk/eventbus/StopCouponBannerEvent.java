/*
 * An empty class with only the implicit constructor; its type is the whole message.
 */
package com.sybevo.wynk.eventbus;

public class StopCouponBannerEvent {
}
