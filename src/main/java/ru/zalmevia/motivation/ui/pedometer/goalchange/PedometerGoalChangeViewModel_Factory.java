/*
 * Builds PedometerGoalChangeViewModel objects for Dagger. The constructor only stores three
 * providers. Each get call pulls a value from each provider in the order application, data
 * repository, network error handler and passes them to newInstance, which calls the view model
 * constructor. create is the static entry point that wraps given providers.
 */
package ru.zalmevia.motivation.ui.pedometer.goalchange;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class PedometerGoalChangeViewModel_Factory implements Factory<PedometerGoalChangeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public PedometerGoalChangeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * Nothing is cached here, so every call yields a new view model. Whether the dependencies
   * themselves are shared depends on how each provider is scoped.
   */
  @Override
  public PedometerGoalChangeViewModel get() {
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static PedometerGoalChangeViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new PedometerGoalChangeViewModel_Factory(applicationProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Builds the view model straight from ready values, without going through any provider. The
   * argument order must match the view model constructor.
   */
  public static PedometerGoalChangeViewModel newInstance(Application application,
      DataRepository dataRepository, NetworkErrorHandler networkErrorHandler) {
    return new PedometerGoalChangeViewModel(application, dataRepository, networkErrorHandler);
  }
}
