/*
 * Supplies an ApiService for injection by taking an OkHttpClient.Builder, a Retrofit.Builder and
 * an AuthDataSource from their providers and passing them to
 * NetworkModule.provideAuthorizationApiService. The dependencies are resolved at each get() call,
 * not at construction, and the module's result is checked so that a null is rejected.
 */
package ru.zalmevia.motivation.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import ru.zalmevia.motivation.data.datasource.AuthDataSource;
import ru.zalmevia.motivation.data.network.core.ApiService;

public final class NetworkModule_ProvideAuthorizationApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  public NetworkModule_ProvideAuthorizationApiServiceFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AuthDataSource> authDataSourceProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.authDataSourceProvider = authDataSourceProvider;
  }

  @Override
  public ApiService get() {
    // Each call asks all three providers once, in argument order; whether they hand back shared or
    // fresh objects depends on how they are bound.
    return provideAuthorizationApiService(module, okHttpClientBuilderProvider.get(), retrofitBuilderProvider.get(), authDataSourceProvider.get());
  }

  public static NetworkModule_ProvideAuthorizationApiServiceFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<AuthDataSource> authDataSourceProvider) {
    return new NetworkModule_ProvideAuthorizationApiServiceFactory(module, okHttpClientBuilderProvider, retrofitBuilderProvider, authDataSourceProvider);
  }

  /**
   * Static entry point for callers that already hold the dependencies and need no providers; a
   * null from the module fails here rather than reaching the consumer.
   */
  public static ApiService provideAuthorizationApiService(NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder, Retrofit.Builder retrofitBuilder,
      AuthDataSource authDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizationApiService(okHttpClientBuilder, retrofitBuilder, authDataSource));
  }
}
