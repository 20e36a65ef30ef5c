/*
 * Builds PromoCodeTermsRepository instances for dagger from four providers: Resources, Moshi, the
 * authorization API service and the promo code terms store. Providers are held as fields and only
 * resolved inside get(), which passes their values to newInstance(), the same static path callers
 * can use to construct the repository directly with ready objects.
 */
package ru.zalmevia.motivation.data.repository;

import android.content.res.Resources;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.PromoCodeTermsStore;
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService;

public final class PromoCodeTermsRepository_Factory implements Factory<PromoCodeTermsRepository> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthorizationApiService> authorizationApiServiceProvider;

  private final Provider<PromoCodeTermsStore> promoCodeTermsStoreProvider;

  public PromoCodeTermsRepository_Factory(Provider<Resources> resourcesProvider,
      Provider<Moshi> moshiProvider, Provider<AuthorizationApiService> authorizationApiServiceProvider,
      Provider<PromoCodeTermsStore> promoCodeTermsStoreProvider) {
    this.resourcesProvider = resourcesProvider;
    this.moshiProvider = moshiProvider;
    this.authorizationApiServiceProvider = authorizationApiServiceProvider;
    this.promoCodeTermsStoreProvider = promoCodeTermsStoreProvider;
  }

  @Override
  public PromoCodeTermsRepository get() {
    // Each get() queries every provider again, left to right, and creates a new repository with
    // those values.
    return newInstance(resourcesProvider.get(), moshiProvider.get(), authorizationApiServiceProvider.get(), promoCodeTermsStoreProvider.get());
  }

  public static PromoCodeTermsRepository_Factory create(Provider<Resources> resourcesProvider,
      Provider<Moshi> moshiProvider, Provider<AuthorizationApiService> authorizationApiServiceProvider,
      Provider<PromoCodeTermsStore> promoCodeTermsStoreProvider) {
    // Only wraps the providers; nothing is resolved until get() is called.
    return new PromoCodeTermsRepository_Factory(resourcesProvider, moshiProvider, authorizationApiServiceProvider, promoCodeTermsStoreProvider);
  }

  /**
   * Takes concrete dependencies rather than providers.
   */
  public static PromoCodeTermsRepository newInstance(Resources resources, Moshi moshi,
      AuthorizationApiService authorizationApiService, PromoCodeTermsStore promoCodeTermsStore) {
    return new PromoCodeTermsRepository(resources, moshi, authorizationApiService, promoCodeTermsStore);
  }
}
