/*
 * Makes AvailableCouponViewModel visible to Hilt's ViewModel lookup. BindsModule places it in a
 * string-keyed ViewModel map, and KeyModule contributes the matching class-name string to a set of
 * keys.
 */
package com.sybevo.wynk.views.coupons.available;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AvailableCouponViewModel_HiltModules {
  private AvailableCouponViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string from KeyModule.provide() must be identical for the lookup
     * to pair them.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybevo.wynk.views.coupons.available.AvailableCouponViewModel")
    public abstract ViewModel binds(AvailableCouponViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sybevo.wynk.views.coupons.available.AvailableCouponViewModel";
    }
  }
}
