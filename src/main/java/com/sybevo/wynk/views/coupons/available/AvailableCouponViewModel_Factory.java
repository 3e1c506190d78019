/*
 * Builds AvailableCouponViewModel instances for Dagger. The factory keeps a CouponsRepository
 * provider, and each get() resolves a repository from it and hands that repository to newInstance.
 * newInstance can also be called directly with a repository.
 */
package com.sybevo.wynk.views.coupons.available;

import com.sybevo.wynk.domain.repository.CouponsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvailableCouponViewModel_Factory implements Factory<AvailableCouponViewModel> {
  private final Provider<CouponsRepository> repositoryProvider;

  public AvailableCouponViewModel_Factory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AvailableCouponViewModel get() {
    // The provider is queried on each get(), so whether instances share a repository depends on
    // how CouponsRepository is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AvailableCouponViewModel_Factory create(
      Provider<CouponsRepository> repositoryProvider) {
    return new AvailableCouponViewModel_Factory(repositoryProvider);
  }

  public static AvailableCouponViewModel newInstance(CouponsRepository repository) {
    return new AvailableCouponViewModel(repository);
  }
}
