/*
 * Creates MovieTheaterViewModel instances for Dagger. The factory keeps a MoviesRepository
 * provider; get asks it for a repository and passes that to the static newInstance, which calls
 * the view model constructor, while create only wraps a given provider in a new factory.
 */
package com.sybevo.wynk.views.movies;

import com.sybevo.wynk.domain.repository.MoviesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieTheaterViewModel_Factory implements Factory<MovieTheaterViewModel> {
  private final Provider<MoviesRepository> repositoryProvider;

  public MovieTheaterViewModel_Factory(Provider<MoviesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MovieTheaterViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static MovieTheaterViewModel_Factory create(
      Provider<MoviesRepository> repositoryProvider) {
    return new MovieTheaterViewModel_Factory(repositoryProvider);
  }

  public static MovieTheaterViewModel newInstance(MoviesRepository repository) {
    return new MovieTheaterViewModel(repository);
  }
}
