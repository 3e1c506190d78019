/*
 * Declares the method Dagger uses to inject a MovieDetailsActivity's dependencies.
 */
package com.sybevo.wynk.views.movies.details;

public interface MovieDetailsActivity_GeneratedInjector {
  void injectMovieDetailsActivity(MovieDetailsActivity activity);
}
