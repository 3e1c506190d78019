/*
 * Dagger factory that assembles the app's Retrofit instance from an OkHttpClient,
 * SharedPreferences and Context, each fetched from its own provider at get() time, and passes them
 * to DataModule.provideRetrofit. The result must be non-null or Preconditions throws.
 */
package com.sybevo.wynk;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<Context> contextProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Only stores the providers; nothing is built until get() asks each one for a value.
     */
    public DataModule_ProvideRetrofitFactory(Provider<OkHttpClient> provider, Provider<SharedPreferences> provider2, Provider<Context> provider3) {
        this.okHttpClientProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.contextProvider = provider3;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.okHttpClientProvider.get(), this.sharedPreferencesProvider.get(), this.contextProvider.get());
    }

    public static DataModule_ProvideRetrofitFactory create(Provider<OkHttpClient> provider, Provider<SharedPreferences> provider2, Provider<Context> provider3) {
        return new DataModule_ProvideRetrofitFactory(provider, provider2, provider3);
    }

    /**
     * Usable without a factory when a caller already holds the three dependencies.
     */
    public static Retrofit provideRetrofit(OkHttpClient okHttpClient, SharedPreferences sharedPreferences, Context context) {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRetrofit(okHttpClient, sharedPreferences, context));
    }
}
