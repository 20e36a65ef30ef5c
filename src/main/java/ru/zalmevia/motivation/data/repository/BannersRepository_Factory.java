/*
 * Assembles a BannersRepository for dagger from five dependencies: Android Resources, a Moshi
 * instance, the authorization API service, the banners store and the banner response mapper. The
 * factory keeps a Provider for each and only asks them for values when get() runs, so building the
 * factory itself resolves nothing. get() and the static newInstance() share one construction path,
 * and create() is the static way to build the factory from providers.
 */
package ru.zalmevia.motivation.data.repository;

import android.content.res.Resources;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.BannersStore;
import ru.zalmevia.motivation.data.mapper.BannerResponseToModelMapper;
import ru.zalmevia.motivation.data.network.core.AuthorizationApiService;

public final class BannersRepository_Factory implements Factory<BannersRepository> {
  /**
   * Providers are stored rather than their values, so each get() draws fresh values from them.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<AuthorizationApiService> authorizationApiServiceProvider;

  private final Provider<BannersStore> bannersStoreProvider;

  private final Provider<BannerResponseToModelMapper> bannerResponseToModelMapperProvider;

  public BannersRepository_Factory(Provider<Resources> resourcesProvider,
      Provider<Moshi> moshiProvider, Provider<AuthorizationApiService> authorizationApiServiceProvider,
      Provider<BannersStore> bannersStoreProvider,
      Provider<BannerResponseToModelMapper> bannerResponseToModelMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.moshiProvider = moshiProvider;
    this.authorizationApiServiceProvider = authorizationApiServiceProvider;
    this.bannersStoreProvider = bannersStoreProvider;
    this.bannerResponseToModelMapperProvider = bannerResponseToModelMapperProvider;
  }

  @Override
  public BannersRepository get() {
    // Arguments are evaluated left to right, so providers are queried in constructor order:
    // resources, moshi, API service, store, then mapper.
    return newInstance(resourcesProvider.get(), moshiProvider.get(), authorizationApiServiceProvider.get(), bannersStoreProvider.get(), bannerResponseToModelMapperProvider.get());
  }

  public static BannersRepository_Factory create(Provider<Resources> resourcesProvider,
      Provider<Moshi> moshiProvider, Provider<AuthorizationApiService> authorizationApiServiceProvider,
      Provider<BannersStore> bannersStoreProvider,
      Provider<BannerResponseToModelMapper> bannerResponseToModelMapperProvider) {
    return new BannersRepository_Factory(resourcesProvider, moshiProvider, authorizationApiServiceProvider, bannersStoreProvider, bannerResponseToModelMapperProvider);
  }

  public static BannersRepository newInstance(Resources resources, Moshi moshi,
      AuthorizationApiService authorizationApiService, BannersStore bannersStore,
      BannerResponseToModelMapper bannerResponseToModelMapper) {
    return new BannersRepository(resources, moshi, authorizationApiService, bannersStore, bannerResponseToModelMapper);
  }
}
