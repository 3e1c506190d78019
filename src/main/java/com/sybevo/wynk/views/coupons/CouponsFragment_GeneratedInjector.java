/*
 * Declares the single hook through which Hilt injects dependencies into a CouponsFragment.
 */
package com.sybevo.wynk.views.coupons;

public interface CouponsFragment_GeneratedInjector {
  void injectCouponsFragment(CouponsFragment couponsFragment);
}
