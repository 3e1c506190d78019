/*
 * Wraps the AvailableCouponViewModel key as a Dagger Factory of String. Both get() and the static
 * provide() route to KeyModule.provide(), with a null check on its result.
 */
package com.sybevo.wynk.views.coupons.available;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AvailableCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AvailableCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AvailableCouponViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the single shared factory on the first create() call, through class loading.
   */
  private static final class InstanceHolder {
    private static final AvailableCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AvailableCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
