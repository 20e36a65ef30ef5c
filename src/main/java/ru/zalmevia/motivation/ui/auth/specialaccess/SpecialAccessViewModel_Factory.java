/*
 * Builds SpecialAccessViewModel instances for Dagger. The constructor stores four providers, and
 * each get() pulls one value from every provider and calls the view model constructor, so every
 * call yields a new view model. create() is the static wiring entry point. newInstance() takes
 * ready dependency values directly.
 */
package ru.zalmevia.motivation.ui.auth.specialaccess;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class SpecialAccessViewModel_Factory implements Factory<SpecialAccessViewModel> {
  /**
   * Providers are kept instead of resolved values so that each dependency is looked up at the
   * moment get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public SpecialAccessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public SpecialAccessViewModel get() {
    // The argument order is application, error handler, auth repository, profile repository. It
    // must mirror the SpecialAccessViewModel constructor signature in newInstance.
    return newInstance(applicationProvider.get(), networkErrorHandlerProvider.get(), authRepositoryProvider.get(), userProfileRepositoryProvider.get());
  }

  public static SpecialAccessViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new SpecialAccessViewModel_Factory(applicationProvider, networkErrorHandlerProvider, authRepositoryProvider, userProfileRepositoryProvider);
  }

  public static SpecialAccessViewModel newInstance(Application application,
      NetworkErrorHandler networkErrorHandler, AuthRepository authRepository,
      UserProfileRepository userProfileRepository) {
    // Calls the constructor directly, so a change to the view model's parameter list must be
    // mirrored here, in get() and in the fields.
    return new SpecialAccessViewModel(application, networkErrorHandler, authRepository, userProfileRepository);
  }
}
