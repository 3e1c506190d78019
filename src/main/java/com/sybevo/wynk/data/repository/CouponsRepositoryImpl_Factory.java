/*
 * Dagger factory that builds CouponsRepositoryImpl instances. It keeps a provider for the coupons
 * service and one for SharedPreferences. Each get() call pulls a fresh value from both and passes
 * them to newInstance, which calls the repository constructor.
 */
package com.sybevo.wynk.data.repository;

import android.content.SharedPreferences;

import com.sybevo.wynk.data.service.CouponsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsRepositoryImpl_Factory implements Factory<CouponsRepositoryImpl> {
  private final Provider<CouponsService> serviceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CouponsRepositoryImpl_Factory(Provider<CouponsService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * The providers are queried on every call, so whether instances are shared depends on how those
   * providers are scoped, not on this factory.
   */
  @Override
  public CouponsRepositoryImpl get() {
    return newInstance(serviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static CouponsRepositoryImpl_Factory create(Provider<CouponsService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CouponsRepositoryImpl_Factory(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * The service comes before the preferences here, matching the constructor's parameter order.
   */
  public static CouponsRepositoryImpl newInstance(CouponsService service,
      SharedPreferences sharedPreferences) {
    return new CouponsRepositoryImpl(service, sharedPreferences);
  }
}
