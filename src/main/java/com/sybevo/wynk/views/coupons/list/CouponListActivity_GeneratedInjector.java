/*
 * Declares the single hook through which Hilt injects dependencies into a CouponListActivity.
 */
package com.sybevo.wynk.views.coupons.list;

public interface CouponListActivity_GeneratedInjector {
  void injectCouponListActivity(CouponListActivity couponListActivity);
}
