/*
 * Builds DeleteAccountViewModel instances from four providers, one of which supplies the Android
 * Application. The providers are stored by the constructor or create. Each get call resolves all
 * four and passes them to newInstance, which calls the ViewModel constructor.
 */
package ru.zalmevia.motivation.ui.profilesettings.deleteaccount;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;
import ru.zalmevia.motivation.data.repository.AuthRepository;
import ru.zalmevia.motivation.data.repository.UserProfileRepository;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  /**
   * This provider holds the Application object, which is handed to the ViewModel alongside the
   * repositories.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserProfileRepository> userProfileRepositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<Application> applicationProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    // Only the references are stored here; nothing is resolved until get.
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
    this.applicationProvider = applicationProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Each provider is queried once per get call, in constructor-argument order. A ViewModel gets
    // a new set of resolved values unless a provider's binding returns a shared object.
    return newInstance(authRepositoryProvider.get(), analyticsDataSourceProvider.get(), applicationProvider.get(), userProfileRepositoryProvider.get());
  }

  /**
   * This is a static factory equivalent to the public constructor and returns a new wrapper each
   * time.
   */
  public static DeleteAccountViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<Application> applicationProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider) {
    return new DeleteAccountViewModel_Factory(authRepositoryProvider, analyticsDataSourceProvider, applicationProvider, userProfileRepositoryProvider);
  }

  /**
   * The parameter order matches the DeleteAccountViewModel constructor, letting code with ready
   * dependencies build one without providers.
   */
  public static DeleteAccountViewModel newInstance(AuthRepository authRepository,
      AnalyticsDataSource analyticsDataSource, Application application,
      UserProfileRepository userProfileRepository) {
    return new DeleteAccountViewModel(authRepository, analyticsDataSource, application, userProfileRepository);
  }
}
