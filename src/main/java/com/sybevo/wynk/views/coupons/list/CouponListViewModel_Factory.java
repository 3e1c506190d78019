/*
 * Creates CouponListViewModel instances for Dagger. On each get() it asks the held provider for a
 * CouponsRepository and passes it to newInstance, which builds the view model.
 */
package com.sybevo.wynk.views.coupons.list;

import com.sybevo.wynk.domain.repository.CouponsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  private final Provider<CouponsRepository> repositoryProvider;

  public CouponListViewModel_Factory(Provider<CouponsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponListViewModel get() {
    // Because the repository is resolved per call, its scope decides whether view models share one
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static CouponListViewModel_Factory create(Provider<CouponsRepository> repositoryProvider) {
    return new CouponListViewModel_Factory(repositoryProvider);
  }

  public static CouponListViewModel newInstance(CouponsRepository repository) {
    return new CouponListViewModel(repository);
  }
}
