/*
 * Builds TestViewModel instances for Dagger from an Application, a DataRepository and a
 * NetworkErrorHandler. The constructor keeps one Provider per dependency. get() resolves all three
 * on each call and forwards them to newInstance, which calls the TestViewModel constructor in the
 * same order. create() is the static way to wire the three providers into a new factory.
 */
package ru.zalmevia.motivation.ui.test;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;

public final class TestViewModel_Factory implements Factory<TestViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public TestViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public TestViewModel get() {
    // Dependencies are resolved in constructor order: application, data repository, then network
    // error handler. Every call builds a new TestViewModel, and nothing is cached here.
    return newInstance(applicationProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static TestViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new TestViewModel_Factory(applicationProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can construct a TestViewModel
   * directly, skipping the providers.
   */
  public static TestViewModel newInstance(Application application,
      DataRepository dataRepository, NetworkErrorHandler networkErrorHandler) {
    return new TestViewModel(application, dataRepository, networkErrorHandler);
  }
}
