/*
 * Fills the analyticsDataSource field of an already constructed MainFlowFragment. injectMembers
 * resolves the provider and passes the value to the static injectAnalyticsDataSource, which
 * assigns the field directly.
 */
package ru.zalmevia.motivation.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;

public final class MainFlowFragment_MembersInjector implements MembersInjector<MainFlowFragment> {
  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public MainFlowFragment_MembersInjector(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  public static MembersInjector<MainFlowFragment> create(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new MainFlowFragment_MembersInjector(analyticsDataSourceProvider);
  }

  @Override
  public void injectMembers(MainFlowFragment instance) {
    // The provider is queried once per injected fragment, so each fragment gets whatever the
    // provider returns at that moment.
    injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
  }

  public static void injectAnalyticsDataSource(MainFlowFragment instance,
      AnalyticsDataSource analyticsDataSource) {
    // The field is assigned directly, so it must stay visible to this class in the same package.
    instance.analyticsDataSource = analyticsDataSource;
  }
}
