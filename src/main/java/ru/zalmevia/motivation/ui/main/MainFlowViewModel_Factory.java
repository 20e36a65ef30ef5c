/*
 * Builds MainFlowViewModel instances from five dependencies: the Application, user profile and
 * auth repositories, an auth data source and a network error handler. The factory holds a provider
 * for each one and resolves them all only when get runs. create is a static wrapper around the
 * constructor. newInstance takes resolved values and calls the view model's constructor.
 */
package ru.zalmevia.motivation.ui.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AuthDataSource;
import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class MainFlowViewModel_Factory implements Factory<MainFlowViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * The constructor only stores the providers. No dependency is created here, so building the
   * factory is cheap and does not depend on order.
   */
  public MainFlowViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public MainFlowViewModel get() {
    // Resolves the providers in constructor order: application, user profile repository, auth
    // repository, auth data source, then network error handler. Each call returns a new view
    // model.
    return newInstance(applicationProvider.get(), userProfileRepositoryProvider.get(), authRepositoryProvider.get(), authDataSourceProvider.get(), networkErrorHandlerProvider.get());
  }

  public static MainFlowViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    // Passes the providers in the same order the constructor declares them.
    return new MainFlowViewModel_Factory(applicationProvider, userProfileRepositoryProvider, authRepositoryProvider, authDataSourceProvider, networkErrorHandlerProvider);
  }

  public static MainFlowViewModel newInstance(Application application,
      UserProfileRepository userProfileRepository, AuthRepository authRepository,
      AuthDataSource authDataSource, NetworkErrorHandler networkErrorHandler) {
    // Arguments must follow MainFlowViewModel's constructor order, and any change to that
    // constructor has to be mirrored here and in get.
    return new MainFlowViewModel(application, userProfileRepository, authRepository, authDataSource, networkErrorHandler);
  }
}
