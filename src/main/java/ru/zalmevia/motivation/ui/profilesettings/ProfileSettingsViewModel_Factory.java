/*
 * Builds ProfileSettingsViewModel instances from four dependency providers. create or the
 * constructor stores the providers. Every get call resolves each provider once and hands the
 * results to newInstance, which invokes the ViewModel constructor. Because the providers stay
 * unresolved until get, a dependency that cannot be built fails at that call rather than when the
 * factory is made.
 */
package ru.zalmevia.motivation.ui.profilesettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;
import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.AuthRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  /**
   * The four provider fields are assigned once in the constructor and never changed.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public ProfileSettingsViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    // The fields are stored in the same order as the parameters; no provider is called during
    // construction.
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // Resolution order is auth, analytics, error handler, then user profile, matching the
    // newInstance parameters.
    return newInstance(authRepositoryProvider.get(), analyticsDataSourceProvider.get(), networkErrorHandlerProvider.get(), userProfileRepositoryProvider.get());
  }

  /**
   * This returns a new factory on each call and performs no null checks on the providers.
   */
  public static ProfileSettingsViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new ProfileSettingsViewModel_Factory(authRepositoryProvider, analyticsDataSourceProvider, networkErrorHandlerProvider, userProfileRepositoryProvider);
  }

  /**
   * This skips the providers entirely, for callers that already have all four dependencies.
   */
  public static ProfileSettingsViewModel newInstance(AuthRepository authRepository,
      AnalyticsDataSource analyticsDataSource, NetworkErrorHandler networkErrorHandler,
      UserProfileRepository userProfileRepository) {
    return new ProfileSettingsViewModel(authRepository, analyticsDataSource, networkErrorHandler, userProfileRepository);
  }
}
