/*
 * Supplies the string from MovieTheaterViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory: get delegates to the static provide, which null-checks the module's result, and create
 * returns one shared instance.
 */
package com.sybevo.wynk.views.movies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieTheaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MovieTheaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MovieTheaterViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on first access, so the shared instance is built lazily on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final MovieTheaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieTheaterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
