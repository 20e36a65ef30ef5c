/*
 * Builds ForgotPasswordViewModel objects for Dagger. The factory keeps providers for the
 * Application, the AuthRepository and the NetworkErrorHandler; get() takes one value from each and
 * passes them to newInstance, which calls the constructor. create is a static shortcut for the
 * constructor, and newInstance can be called directly when the three dependencies are already in
 * hand.
 */
package ru.zalmevia.motivation.ui.auth.forgotpassword;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ForgotPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Each call asks every provider again and returns a new view model; whether the dependencies
    // are shared between calls depends on how their providers are scoped.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ForgotPasswordViewModel_Factory(applicationProvider, repositoryProvider, networkErrorHandlerProvider);
  }

  public static ForgotPasswordViewModel newInstance(Application application,
      AuthRepository repository, NetworkErrorHandler networkErrorHandler) {
    // Argument order must follow the constructor's parameter order: application, repository, then
    // error handler.
    return new ForgotPasswordViewModel(application, repository, networkErrorHandler);
  }
}
