/*
 * Sets up Hilt singleton networking. One OkHttpClient runs the header interceptor and then a
 * body-level logging interceptor. That client backs one Retrofit whose Gson converter can build
 * WynkActionModel, and the coupon and movie service interfaces are created from that Retrofit.
 * Private shared preferences named "WynkApp" are provided here too.
 */
package com.sybevo.wynk

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.sybevo.wynk.data.service.CouponsService
import com.sybevo.wynk.data.service.HeaderInterceptor
import com.sybevo.wynk.data.service.MoviesService
import com.sybevo.wynk.services.actions.WynkActionModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The Retrofit side of the app (coupons and movies): on the same base URL as the Volley services,
 * with the headers of HeaderInterceptor.
 */
@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("WynkApp", Context.MODE_PRIVATE)

    /**
     * Not scoped, so each call makes a new interceptor; provideOkHttpClient calls this function
     * directly, not through Dagger. BODY logs headers and bodies of requests and replies.
     */
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)

    /**
     * Application interceptors run in the order they are added, so the logging interceptor sees
     * each request as HeaderInterceptor passes it on.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(provideLoggingInterceptor())
        .build()

    /**
     * trimEnd plus "/" leaves exactly one trailing slash, which Retrofit needs on a base URL:
     * ".../api" and ".../api//" both become ".../api/".
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, sharedPreferences: SharedPreferences, @ApplicationContext context: Context): Retrofit =
        Retrofit.Builder()
            .baseUrl(WynkApp.getBaseUrl().trimEnd('/') + "/")
            .client(okHttpClient)
            // Replies carry server actions, which only WynkActionModel's deserializer can build.
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                .registerTypeAdapter(WynkActionModel::class.java, WynkActionModel.Deserializer())
                .create()))
            .build()

    /**
     * Unscoped, so each injection creates a fresh proxy from the singleton Retrofit;
     * provideMoviesService works the same way.
     */
    @Provides
    fun provideCouponsService(retrofit: Retrofit): CouponsService = retrofit.create(CouponsService::class.java)

    @Provides
    fun provideMoviesService(retrofit: Retrofit): MoviesService = retrofit.create(MoviesService::class.java)
}
