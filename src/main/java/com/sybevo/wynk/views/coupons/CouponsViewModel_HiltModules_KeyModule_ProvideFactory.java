/*
 * Exposes the CouponsViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide(), and fails rather than return null.
 */
package com.sybevo.wynk.views.coupons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the one shared, stateless instance until create() first loads
   * it.
   */
  private static final class InstanceHolder {
    private static final CouponsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
