/*
 * Builds AdviceViewModel objects for Dagger from three providers: the Application, a
 * DataRepository and a NetworkErrorHandler. create only stores the providers. Each call to get
 * asks every provider for a value and passes the three to newInstance, which just calls the
 * constructor, so whether those dependencies are shared depends on the providers' own scoping.
 */
package ru.zalmevia.motivation.ui.advice;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class AdviceViewModel_Factory implements Factory<AdviceViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public AdviceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public AdviceViewModel get() {
    // Each call returns a new view model. Providers are queried in constructor-argument order, and
    // any exception thrown by one propagates out of get.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Resolves nothing at this point. The providers are held until get runs.
   */
  public static AdviceViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new AdviceViewModel_Factory(applicationProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can construct the view model
   * without any providers.
   */
  public static AdviceViewModel newInstance(Application application,
      DataRepository dataRepository, NetworkErrorHandler networkErrorHandler) {
    return new AdviceViewModel(application, dataRepository, networkErrorHandler);
  }
}
