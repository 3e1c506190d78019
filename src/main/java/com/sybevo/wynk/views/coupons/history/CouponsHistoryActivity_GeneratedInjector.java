/*
 * Declares the single hook through which Hilt injects dependencies into a CouponsHistoryActivity.
 */
package com.sybevo.wynk.views.coupons.history;

public interface CouponsHistoryActivity_GeneratedInjector {
  void injectCouponsHistoryActivity(CouponsHistoryActivity couponsHistoryActivity);
}
