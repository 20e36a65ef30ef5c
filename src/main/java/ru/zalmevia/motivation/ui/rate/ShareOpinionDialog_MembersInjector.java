/*
 * Fills the analyticsDataSource field of a ShareOpinionDialog. The constructor or create() stores
 * a Provider of AnalyticsDataSource. injectMembers then asks that provider for a value and hands
 * it to the static injectAnalyticsDataSource, which assigns the field directly.
 */
package ru.zalmevia.motivation.ui.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;

public final class ShareOpinionDialog_MembersInjector implements MembersInjector<ShareOpinionDialog> {
  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public ShareOpinionDialog_MembersInjector(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  public static MembersInjector<ShareOpinionDialog> create(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new ShareOpinionDialog_MembersInjector(analyticsDataSourceProvider);
  }

  @Override
  public void injectMembers(ShareOpinionDialog instance) {
    // The provider is queried on each injection, so whether dialogs share one AnalyticsDataSource
    // depends on how that provider was bound.
    injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
  }

  /**
   * Static so callers that already hold an AnalyticsDataSource can set the field without a
   * provider; assignment works only because the field is visible within this package.
   */
  public static void injectAnalyticsDataSource(ShareOpinionDialog instance,
      AnalyticsDataSource analyticsDataSource) {
    instance.analyticsDataSource = analyticsDataSource;
  }
}
