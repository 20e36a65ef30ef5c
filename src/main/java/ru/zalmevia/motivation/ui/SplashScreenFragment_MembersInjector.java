/*
 * Fills the authDataSource, authRepository and networkErrorHandler fields of an existing
 * SplashScreenFragment from providers kept since construction. injectMembers resolves each
 * provider once and passes the value to a matching static setter that writes the field directly,
 * so those fields must stay accessible from this package. Building the injector resolves nothing.
 */
package ru.zalmevia.motivation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AuthDataSource;
import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;

public final class SplashScreenFragment_MembersInjector implements MembersInjector<SplashScreenFragment> {
  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public SplashScreenFragment_MembersInjector(Provider<AuthDataSource> authDataSourceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.authDataSourceProvider = authDataSourceProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<SplashScreenFragment> create(
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new SplashScreenFragment_MembersInjector(authDataSourceProvider, authRepositoryProvider, networkErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SplashScreenFragment instance) {
    // The order is fixed: if the repository provider throws, authDataSource is already set while
    // networkErrorHandler stays unset.
    injectAuthDataSource(instance, authDataSourceProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNetworkErrorHandler(instance, networkErrorHandlerProvider.get());
  }

  public static void injectAuthDataSource(SplashScreenFragment instance,
      AuthDataSource authDataSource) {
    instance.authDataSource = authDataSource;
  }

  public static void injectAuthRepository(SplashScreenFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * Like the other setters, this stores whatever it is given, null included, and replaces any
   * earlier value.
   */
  public static void injectNetworkErrorHandler(SplashScreenFragment instance,
      NetworkErrorHandler networkErrorHandler) {
    instance.networkErrorHandler = networkErrorHandler;
  }
}
