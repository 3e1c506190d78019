/*
 * Supplies CouponsHistoryViewModel instances to Dagger. It holds a provider of CouponsRepository,
 * and get() resolves a repository from it and passes it through newInstance to the view model
 * constructor.
 */
package com.sybevo.wynk.views.coupons.history;

import com.sybevo.wynk.domain.repository.CouponsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponsHistoryViewModel_Factory implements Factory<CouponsHistoryViewModel> {
  private final Provider<CouponsRepository> repositoryProvider;

  public CouponsHistoryViewModel_Factory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponsHistoryViewModel get() {
    // A repository is requested on every call, so sharing between view models follows the
    // repository's scope.
    return newInstance(repositoryProvider.get());
  }

  public static CouponsHistoryViewModel_Factory create(
      Provider<CouponsRepository> repositoryProvider) {
    return new CouponsHistoryViewModel_Factory(repositoryProvider);
  }

  public static CouponsHistoryViewModel newInstance(CouponsRepository repository) {
    return new CouponsHistoryViewModel(repository);
  }
}
