/*
 * Fills the analyticsDataSource field of a HomeFragment. injectMembers takes a value from the
 * provider stored at construction and hands it to the static injectAnalyticsDataSource, which
 * writes the field directly. The field must therefore be accessible from this package.
 */
package ru.zalmevia.motivation.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public HomeFragment_MembersInjector(Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new HomeFragment_MembersInjector(analyticsDataSourceProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
  }

  public static void injectAnalyticsDataSource(HomeFragment instance,
      AnalyticsDataSource analyticsDataSource) {
    // This is a plain assignment with no null check, and it overwrites any value already in the
    // field.
    instance.analyticsDataSource = analyticsDataSource;
  }
}
