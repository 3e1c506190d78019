/*
 * Dagger factory with no inputs that returns DataModule's OkHttpClient, failing if the module
 * returns null.
 */
package com.sybevo.wynk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {

    @Override
    public OkHttpClient get() {
        // Each get() calls the module method again; no caching happens here.
        return provideOkHttpClient();
    }

    public static DataModule_ProvideOkHttpClientFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OkHttpClient provideOkHttpClient() {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOkHttpClient());
    }

      /**
       * The holder builds the single factory instance on first use of create().
       */
      private static final class InstanceHolder {
        private static final DataModule_ProvideOkHttpClientFactory INSTANCE = new DataModule_ProvideOkHttpClientFactory();

      }
}
