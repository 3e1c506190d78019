/*
 * Declares the method Dagger uses to inject a MoviesByDateActivity's dependencies.
 */
package com.sybevo.wynk.views.movies.bydate;

public interface MoviesByDateActivity_GeneratedInjector {
  void injectMoviesByDateActivity(MoviesByDateActivity activity);
}
