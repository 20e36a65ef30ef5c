/*
 * Builds PedometerStatisticsViewModel objects for Dagger. The constructor just keeps three
 * providers. Each get call reads each provider in the order application, data repository, network
 * error handler and forwards the values to newInstance, which invokes the view model constructor.
 * create is the static way to wrap given providers.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class PedometerStatisticsViewModel_Factory implements Factory<PedometerStatisticsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PedometerStatisticsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * No caching happens, so each call returns a distinct view model. Sharing of the dependencies
   * depends entirely on how each provider is scoped.
   */
  @Override
  public PedometerStatisticsViewModel get() {
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static PedometerStatisticsViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PedometerStatisticsViewModel_Factory(applicationProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Constructs the view model directly from ready values, for callers that need no providers. The
   * argument order must match the view model constructor.
   */
  public static PedometerStatisticsViewModel newInstance(Application application,
      DataRepository dataRepository, NetworkErrorHandler networkErrorHandler) {
    return new PedometerStatisticsViewModel(application, dataRepository, networkErrorHandler);
  }
}
