/*
 * Dagger factory that builds MoviesRepositoryImpl instances. It keeps a SharedPreferences provider
 * and a MoviesService provider. Each get() call pulls a value from both and passes them to
 * newInstance, which calls the repository constructor.
 */
package com.sybevo.wynk.data.repository;

import android.content.SharedPreferences;

import com.sybevo.wynk.data.service.MoviesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesRepositoryImpl_Factory implements Factory<MoviesRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MoviesService> serviceProvider;

  public MoviesRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MoviesService> serviceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * The providers are queried on every call, so sharing of instances depends on the providers' own
   * scoping.
   */
  @Override
  public MoviesRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get(), serviceProvider.get());
  }

  public static MoviesRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MoviesService> serviceProvider) {
    return new MoviesRepositoryImpl_Factory(sharedPreferencesProvider, serviceProvider);
  }

  /**
   * The preferences come before the service here, the reverse of CouponsRepositoryImpl_Factory,
   * because each follows its own constructor.
   */
  public static MoviesRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      MoviesService service) {
    return new MoviesRepositoryImpl(sharedPreferences, service);
  }
}
