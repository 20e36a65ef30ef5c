/*
 * Builds ConfirmEmailViewModel objects for Dagger from three providers: the Application, an
 * AuthRepository and a NetworkErrorHandler. create and the constructor simply store them. On every
 * get, each provider is asked for a value and the three results go to newInstance, which calls the
 * constructor, so reuse of any dependency depends on the providers' scoping.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.create;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;

public final class ConfirmEmailViewModel_Factory implements Factory<ConfirmEmailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ConfirmEmailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ConfirmEmailViewModel get() {
    // A new view model is returned on each call. Providers are read in parameter order, and an
    // exception from any of them ends the call.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Nothing is resolved here. The providers are kept until get runs.
   */
  public static ConfirmEmailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AuthRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ConfirmEmailViewModel_Factory(applicationProvider, repositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Callers that already have all three dependencies can build the view model directly through
   * this method.
   */
  public static ConfirmEmailViewModel newInstance(Application application,
      AuthRepository repository, NetworkErrorHandler networkErrorHandler) {
    return new ConfirmEmailViewModel(application, repository, networkErrorHandler);
  }
}
