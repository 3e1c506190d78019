/*
 * Declares the method Dagger uses to inject a MoviesFragment's dependencies.
 */
package com.sybevo.wynk.views.movies;

public interface MoviesFragment_GeneratedInjector {
  void injectMoviesFragment(MoviesFragment fragment);
}
