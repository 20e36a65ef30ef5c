/*
 * Creates ChangePasswordViewModel for Dagger from four providers that the constructor stores. Each
 * get() asks every provider for a value, then passes the four results to newInstance, which calls
 * the view model constructor. create() is a static alternative to the constructor, and newInstance
 * can be called directly when the dependencies are already resolved.
 */
package ru.zalmevia.motivation.ui.profilesettings.password;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  /**
   * Providers are kept unresolved and only queried inside get(), so whether each call sees the
   * same or a fresh dependency depends on each provider's own scope.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public ChangePasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Arguments are fetched in constructor order: application, user profile repository, data
    // repository, error handler. Each call constructs a new view model.
    return newInstance(applicationProvider.get(), userProfileRepositoryProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  /**
   * Only forwards to the constructor, so the factory it returns holds exactly the providers given.
   */
  public static ChangePasswordViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new ChangePasswordViewModel_Factory(applicationProvider, userProfileRepositoryProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Performs no null checks and passes the four arguments to the constructor unchanged and in the
   * same order.
   */
  public static ChangePasswordViewModel newInstance(Application application,
      UserProfileRepository userProfileRepository, DataRepository dataRepository,
      NetworkErrorHandler networkErrorHandler) {
    return new ChangePasswordViewModel(application, userProfileRepository, dataRepository, networkErrorHandler);
  }
}
