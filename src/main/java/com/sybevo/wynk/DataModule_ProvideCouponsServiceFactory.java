/*
 * Dagger factory that builds the CouponsService from a Retrofit instance by delegating to
 * DataModule, and rejects a null result.
 */
package com.sybevo.wynk;

import com.sybevo.wynk.data.service.CouponsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideCouponsServiceFactory implements Factory<CouponsService> {
    private final Provider<Retrofit> retrofitProvider;

    public DataModule_ProvideCouponsServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public CouponsService get() {
        // Asks the provider for a Retrofit on each call, so whether one instance is shared depends
        // on that provider's scope.
        return provideCouponsService(this.retrofitProvider.get());
    }

    public static DataModule_ProvideCouponsServiceFactory create(Provider<Retrofit> provider) {
        return new DataModule_ProvideCouponsServiceFactory(provider);
    }

    public static CouponsService provideCouponsService(Retrofit retrofit) {
        // checkNotNullFromProvides throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCouponsService(retrofit));
    }
}
