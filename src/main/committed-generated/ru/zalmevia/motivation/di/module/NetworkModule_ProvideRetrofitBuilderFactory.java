package ru.zalmevia.motivation.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} for creating instances of {@link Retrofit.Builder} using the
 * {@link #provideRetrofitBuilder(NetworkModule, Moshi)} method.
 *
 * <p>Because the {@link #provideRetrofitBuilder(NetworkModule, Moshi)} returns a
 * non-{@code null} object, the {@link #get()} method also never returns {@code null}.
 */
public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // The Moshi instance is fetched on each call, and each call goes to the module again, so
    // whether builders are shared depends only on the module.
    return provideRetrofitBuilder(module, moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, moshiProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(NetworkModule instance, Moshi moshi) {
    // A null from the module throws NullPointerException here, which keeps get() from ever
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(moshi));
  }
}
