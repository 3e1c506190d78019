/*
 * Serves the CouponsHistoryViewModel key string as a Dagger Factory. It delegates to
 * KeyModule.provide() and checks that the result is not null.
 */
package com.sybevo.wynk.views.coupons.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CouponsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CouponsHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the one stateless instance only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final CouponsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
