/*
 * Builds the JSON, HTTP and Retrofit objects that Hilt injects app-wide. Each of the two API
 * services gets its own OkHttp builder with a token interceptor, and a Retrofit builder carrying
 * the base URL, the Moshi converter and the RxJava 2 call adapter. All builders from this module
 * share one disk cache, created on first use. The module also supplies a long-lived coroutine
 * scope.
 */
package ru.zalmevia.motivation.di.module

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import ru.zalmevia.motivation.BuildConfig
import ru.zalmevia.motivation.data.datasource.AuthDataSource
import ru.zalmevia.motivation.data.network.core.ApiService
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService

/**
 * The builders are unscoped, so each service gets its own client and interceptors.
 */
@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    /**
     * One Moshi instance for the whole app, which both Retrofit builders receive through
     * provideRetrofitBuilder.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    /**
     * A new builder is made on every injection, but each one points at the cache from sharedCache,
     * so both API clients use one disk cache.
     */
    @Provides
    fun provideOkHttpClientBuilder(@ApplicationContext context: Context): OkHttpClient.Builder =
        OkHttpClient.Builder().cache(sharedCache(context))

    private var httpCache: Cache? = null

    /**
     * Synchronized, so two builders requested at once cannot each create a Cache over the same
     * http directory.
     */
    @Synchronized
    private fun sharedCache(context: Context): Cache =
        httpCache ?: Cache(File(context.cacheDir, "http"), CACHE_SIZE).also { httpCache = it }

    /**
     * A fresh Retrofit builder per injection, so calling client on it for one service leaves the
     * other service's builder untouched.
     */
    @Provides
    fun provideRetrofitBuilder(moshi: Moshi): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    /**
     * The ApiService that sends the user's access token (the committed factory gives it this name).
     */
    @Provides
    @Singleton
    fun provideAuthorizationApiService(
        okHttpClientBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder,
        authDataSource: AuthDataSource
    ): ApiService = retrofitBuilder
        .client(okHttpClientBuilder.authorizedBy(authDataSource).build())
        .build()
        .create(ApiService::class.java)

    /**
     * The RxJava twin of ApiService, with the same access token.
     */
    @Provides
    @Singleton
    fun provideRxAuthorizationApiService(
        okHttpClientBuilder: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder,
        authDataSource: AuthDataSource
    ): AuthorizationApiService = retrofitBuilder
        .client(okHttpClientBuilder.authorizedBy(authDataSource).build())
        .build()
        .create(AuthorizationApiService::class.java)

    /**
     * SupervisorJob keeps a failing child from cancelling the scope or its other children; work
     * runs on Dispatchers.Default unless a launch picks another dispatcher.
     */
    @Provides
    @Singleton
    fun providesCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Sends the stored access token, read anew for every call, so new tokens apply at once.
     */
    private fun OkHttpClient.Builder.authorizedBy(authDataSource: AuthDataSource) =
        addInterceptor { chain ->
            val token = authDataSource.accessToken
            // With no stored token the request goes out unchanged. Otherwise a copy carries an
            // Authorization header of Bearer plus the token, replacing any earlier value of that
            // header.
            val request = chain.request()
            chain.proceed(
                if (token == null) request
                else request.newBuilder().header("Authorization", "Bearer $token").build()
            )
        }

    private companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes for the http cache directory.
         */
        const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
