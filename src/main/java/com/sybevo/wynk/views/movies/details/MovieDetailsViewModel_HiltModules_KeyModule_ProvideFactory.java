/*
 * Provides the string from MovieDetailsViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory: get forwards to the static provide, which null-checks the module's result, and create
 * returns one shared instance.
 */
package com.sybevo.wynk.views.movies.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MovieDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized on first access, so the shared instance is created when create is
   * first called.
   */
  private static final class InstanceHolder {
    private static final MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
