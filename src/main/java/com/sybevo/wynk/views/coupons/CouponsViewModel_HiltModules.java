/*
 * Registers CouponsViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModel keyed by its class-name string, and KeyModule adds
 * that same string to a set of keys.
 */
package com.sybevo.wynk.views.coupons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CouponsViewModel_HiltModules {
  private CouponsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must match the string KeyModule returns, or the view model cannot be found by
     * its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybevo.wynk.views.coupons.CouponsViewModel")
    public abstract ViewModel binds(CouponsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sybevo.wynk.views.coupons.CouponsViewModel";
    }
  }
}
