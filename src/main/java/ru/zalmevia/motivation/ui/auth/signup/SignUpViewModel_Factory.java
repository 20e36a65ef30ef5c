/*
 * Builds SignUpViewModel objects for Dagger. The factory keeps providers for the Application, the
 * AuthRepository and the NetworkErrorHandler; get() takes one value from each and passes them to
 * newInstance, which calls the constructor. create is a static shortcut for the constructor, and
 * newInstance can be called directly when the three dependencies are already in hand.
 */
package ru.zalmevia.motivation.ui.auth.signup;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public SignUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Each call asks every provider again and returns a new view model; whether dependencies are
    // shared between calls depends on how their providers are scoped.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthRepository> repositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new SignUpViewModel_Factory(applicationProvider, repositoryProvider, networkErrorHandlerProvider);
  }

  public static SignUpViewModel newInstance(Application application, AuthRepository repository,
      NetworkErrorHandler networkErrorHandler) {
    // Arguments follow the constructor's parameter order: application, repository, then error
    // handler.
    return new SignUpViewModel(application, repository, networkErrorHandler);
  }
}
