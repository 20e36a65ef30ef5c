/*
 * Builds FillBirthDateViewModel instances for Dagger. The constructor stores four providers, and
 * each get() resolves all of them and hands the values to newInstance, which constructs a new view
 * model per call. create() is the static wiring entry point, and newInstance() serves callers that
 * already hold the dependencies.
 */
package ru.zalmevia.motivation.ui.birthdate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.DataRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class FillBirthDateViewModel_Factory implements Factory<FillBirthDateViewModel> {
  /**
   * Providers rather than values are stored, so dependencies are resolved on each get() call and
   * not at factory construction.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public FillBirthDateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public FillBirthDateViewModel get() {
    // The order here is application, profile repository, data repository, error handler. It
    // differs from the special-access factory, and it must match newInstance's parameters.
    return newInstance(applicationProvider.get(), userProfileRepositoryProvider.get(), dataRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static FillBirthDateViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new FillBirthDateViewModel_Factory(applicationProvider, userProfileRepositoryProvider, dataRepositoryProvider, networkErrorHandlerProvider);
  }

  public static FillBirthDateViewModel newInstance(Application application,
      UserProfileRepository userProfileRepository, DataRepository dataRepository,
      NetworkErrorHandler networkErrorHandler) {
    // Calls the constructor directly, so a change to the view model's parameters must also be made
    // here, in get() and in the fields.
    return new FillBirthDateViewModel(application, userProfileRepository, dataRepository, networkErrorHandler);
  }
}
