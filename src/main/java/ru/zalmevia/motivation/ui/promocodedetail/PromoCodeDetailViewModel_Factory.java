/*
 * Creates PromoCodeDetailViewModel for Dagger from three providers: application, data repository
 * and error handler. get() resolves all three and forwards them to newInstance, which calls the
 * constructor. create() gives the same factory without using the constructor directly.
 */
package ru.zalmevia.motivation.ui.promocodedetail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class PromoCodeDetailViewModel_Factory implements Factory<PromoCodeDetailViewModel> {
  /**
   * Unlike the profile view model factories, this one holds no user profile repository provider,
   * matching the three-argument constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PromoCodeDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public PromoCodeDetailViewModel get() {
    // Asks each provider once per call, in the order application, data repository, error handler.
    // Every call yields a new view model.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static PromoCodeDetailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // Returns a new factory on every call; nothing is cached.
    return new PromoCodeDetailViewModel_Factory(applicationProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  public static PromoCodeDetailViewModel newInstance(Application application,
      DataRepository dataRepository, NetworkErrorHandler networkErrorHandler) {
    // Passes its three arguments straight to the constructor, with no checks, in the order
    // received.
    return new PromoCodeDetailViewModel(application, dataRepository, networkErrorHandler);
  }
}
