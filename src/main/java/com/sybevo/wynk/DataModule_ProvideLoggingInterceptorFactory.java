/*
 * Dagger factory for the HttpLoggingInterceptor supplied by DataModule; it has no dependencies, so
 * one lazily created factory instance serves every create() call.
 */
package com.sybevo.wynk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {

    @Override
    public HttpLoggingInterceptor get() {
        return provideLoggingInterceptor();
    }

    public static DataModule_ProvideLoggingInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor() {
        return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideLoggingInterceptor());
    }

      /**
       * The holder defers building the single factory until create() first touches it, relying on
       * JVM class-initialization guarantees.
       */
      private static final class InstanceHolder {
        private static final DataModule_ProvideLoggingInterceptorFactory INSTANCE = new DataModule_ProvideLoggingInterceptorFactory();

      }
}
