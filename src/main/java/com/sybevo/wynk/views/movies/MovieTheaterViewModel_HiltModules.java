/*
 * Registers MovieTheaterViewModel with Dagger under its fully qualified class name: BindsModule
 * puts the view model into a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package com.sybevo.wynk.views.movies;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieTheaterViewModel_HiltModules {
  private MovieTheaterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key is the same text that KeyModule.provide returns, so the map entry and the set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybevo.wynk.views.movies.MovieTheaterViewModel")
    public abstract ViewModel binds(MovieTheaterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.sybevo.wynk.views.movies.MovieTheaterViewModel";
    }
  }
}
