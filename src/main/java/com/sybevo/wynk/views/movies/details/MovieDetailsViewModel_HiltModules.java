/*
 * Registers MovieDetailsViewModel with Dagger under its fully qualified class name: BindsModule
 * places the view model in a string-keyed map of ViewModel, and KeyModule adds the identical name
 * to a set of strings.
 */
package com.sybevo.wynk.views.movies.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieDetailsViewModel_HiltModules {
  private MovieDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key matches the string KeyModule.provide returns, so both entries point at the same
     * view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybevo.wynk.views.movies.details.MovieDetailsViewModel")
    public abstract ViewModel binds(MovieDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sybevo.wynk.views.movies.details.MovieDetailsViewModel";
    }
  }
}
