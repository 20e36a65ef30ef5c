package ru.zalmevia.motivation.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for creating instances of {@link OkHttpClient.Builder} using the
 * {@link #provideOkHttpClientBuilder(NetworkModule, Context)} method.
 *
 * <p>Because the {@link #provideOkHttpClientBuilder(NetworkModule, Context)} returns a
 * non-{@code null} object, the {@link #get()} method also never returns {@code null}.
 */
public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Every call asks for the Context and a builder again; this factory keeps no builder between
    // calls.
    return provideOkHttpClientBuilder(module, contextProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(module, contextProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance,
      Context context) {
    // Static so a caller that already holds the module and a Context can get the builder without a
    // factory; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder(context));
  }
}
