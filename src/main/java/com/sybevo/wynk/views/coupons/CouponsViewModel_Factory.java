/*
 * Builds CouponsViewModel instances for Dagger. Each get() call asks the held provider for a
 * CouponsRepository and passes it to newInstance, which calls the constructor.
 */
package com.sybevo.wynk.views.coupons;

import com.sybevo.wynk.domain.repository.CouponsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsViewModel_Factory implements Factory<CouponsViewModel> {
  private final Provider<CouponsRepository> repositoryProvider;

  public CouponsViewModel_Factory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponsViewModel get() {
    // The repository is looked up on every call, so its scope decides whether separate view models
    // share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static CouponsViewModel_Factory create(Provider<CouponsRepository> repositoryProvider) {
    return new CouponsViewModel_Factory(repositoryProvider);
  }

  public static CouponsViewModel newInstance(CouponsRepository repository) {
    return new CouponsViewModel(repository);
  }
}
