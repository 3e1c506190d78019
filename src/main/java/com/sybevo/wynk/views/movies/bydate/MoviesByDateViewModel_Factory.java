/*
 * Creates MoviesByDateViewModel instances for Dagger. The factory stores a MoviesRepository
 * provider; each get call takes a repository from it and passes it to the static newInstance,
 * which runs the view model constructor, and create builds a factory around a given provider.
 */
package com.sybevo.wynk.views.movies.bydate;

import com.sybevo.wynk.domain.repository.MoviesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesByDateViewModel_Factory implements Factory<MoviesByDateViewModel> {
  private final Provider<MoviesRepository> repositoryProvider;

  public MoviesByDateViewModel_Factory(Provider<MoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoviesByDateViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MoviesByDateViewModel_Factory create(
      Provider<MoviesRepository> repositoryProvider) {
    return new MoviesByDateViewModel_Factory(repositoryProvider);
  }

  public static MoviesByDateViewModel newInstance(MoviesRepository repository) {
    return new MoviesByDateViewModel(repository);
  }
}
