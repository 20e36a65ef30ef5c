/*
 * Builds ConfirmEmailRecoveryViewModel objects for Dagger from providers of the Application, an
 * AuthRepository and a NetworkErrorHandler. The constructor and create only keep the providers.
 * Each get pulls one value from every provider and passes them to newInstance, which calls the
 * constructor as is, so whether the dependencies are shared follows from the providers' scoping.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.recovery;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;

public final class ConfirmEmailRecoveryViewModel_Factory implements Factory<ConfirmEmailRecoveryViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ConfirmEmailRecoveryViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ConfirmEmailRecoveryViewModel get() {
    // Each call yields a new view model. Values are taken in constructor order, and an exception
    // thrown by a provider propagates from get.
    return newInstance(applicationProvider.get(), authRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Defers all resolution to get; the providers are only stored.
   */
  public static ConfirmEmailRecoveryViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ConfirmEmailRecoveryViewModel_Factory(applicationProvider, authRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Static so the view model can be built directly when the three dependencies are already at
   * hand.
   */
  public static ConfirmEmailRecoveryViewModel newInstance(Application application,
      AuthRepository authRepository, NetworkErrorHandler networkErrorHandler) {
    return new ConfirmEmailRecoveryViewModel(application, authRepository, networkErrorHandler);
  }
}
