/*
 * Builds AuthViewModel objects for Dagger from providers of the Application, an AuthRepository and
 * a NetworkErrorHandler. The constructor and create only keep the providers. get fetches one value
 * from each provider per call and hands them to newInstance, which invokes the constructor
 * directly, so any sharing of dependencies comes from how the providers are scoped.
 */
package ru.zalmevia.motivation.ui.auth;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public AuthViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call makes a fresh AuthViewModel. If a provider throws, the exception escapes get and
    // no view model is built.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static AuthViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new AuthViewModel_Factory(applicationProvider, repositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model with no providers
   * involved.
   */
  public static AuthViewModel newInstance(Application application, AuthRepository repository,
      NetworkErrorHandler networkErrorHandler) {
    return new AuthViewModel(application, repository, networkErrorHandler);
  }
}
