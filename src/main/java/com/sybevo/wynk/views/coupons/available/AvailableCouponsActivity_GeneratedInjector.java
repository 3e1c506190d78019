/*
 * Declares the single hook through which Hilt injects dependencies into an
 * AvailableCouponsActivity.
 */
package com.sybevo.wynk.views.coupons.available;

public interface AvailableCouponsActivity_GeneratedInjector {
  void injectAvailableCouponsActivity(AvailableCouponsActivity availableCouponsActivity);
}
