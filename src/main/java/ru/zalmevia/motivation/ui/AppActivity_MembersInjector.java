/*
 * Fills the authRepository, analyticsDataSource and authDataSource fields of an existing
 * AppActivity from providers kept since construction. injectMembers fetches each value and hands
 * it to a matching static setter, which writes the field directly, so those fields must stay
 * visible to this package. No provider is consulted until injectMembers runs.
 */
package ru.zalmevia.motivation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;
import ru.zalmevia.motivation.data.datasource.AuthDataSource;
import ru.zalmevia.motivation.data.repository.AuthRepository;

public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  public AppActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<AuthDataSource> authDataSourceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
    this.authDataSourceProvider = authDataSourceProvider;
  }

  public static MembersInjector<AppActivity> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider,
      Provider<AuthDataSource> authDataSourceProvider) {
    return new AppActivity_MembersInjector(authRepositoryProvider, analyticsDataSourceProvider, authDataSourceProvider);
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // Fields are set in this fixed order, and each provider is asked once per call; if a provider
    // throws, the fields after it stay unset.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
    injectAuthDataSource(instance, authDataSourceProvider.get());
  }

  /**
   * Static setters let code inject one field without the providers; they do no null check, so a
   * null argument is stored as it is.
   */
  public static void injectAuthRepository(AppActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectAnalyticsDataSource(AppActivity instance,
      AnalyticsDataSource analyticsDataSource) {
    instance.analyticsDataSource = analyticsDataSource;
  }

  public static void injectAuthDataSource(AppActivity instance, AuthDataSource authDataSource) {
    instance.authDataSource = authDataSource;
  }
}
