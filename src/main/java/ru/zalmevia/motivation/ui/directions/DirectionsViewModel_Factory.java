/*
 * Builds DirectionsViewModel instances for Dagger. The factory holds providers for the data
 * repository and the network error handler. Each get call asks both providers for a value and
 * passes them in that order to newInstance, which calls the constructor.
 */
package ru.zalmevia.motivation.ui.directions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class DirectionsViewModel_Factory implements Factory<DirectionsViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public DirectionsViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public DirectionsViewModel get() {
    // A new view model is made on every call. Whether the two dependencies are fresh or shared
    // depends on the scope behind each provider.
    return newInstance(repositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static DirectionsViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new DirectionsViewModel_Factory(repositoryProvider, networkErrorHandlerProvider);
  }

  public static DirectionsViewModel newInstance(DataRepository repository,
      NetworkErrorHandler networkErrorHandler) {
    return new DirectionsViewModel(repository, networkErrorHandler);
  }
}
