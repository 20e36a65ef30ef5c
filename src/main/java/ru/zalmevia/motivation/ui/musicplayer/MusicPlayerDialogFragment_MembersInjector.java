/*
 * Sets the analyticsDataSource field of MusicPlayerDialogFragment from a Dagger Provider.
 * injectMembers takes a value from the provider on each call and passes it to the static setter.
 * That setter can also be called directly with a value already in hand.
 */
package ru.zalmevia.motivation.ui.musicplayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicPlayerDialogFragment_MembersInjector implements MembersInjector<MusicPlayerDialogFragment> {
  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public MusicPlayerDialogFragment_MembersInjector(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  public static MembersInjector<MusicPlayerDialogFragment> create(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new MusicPlayerDialogFragment_MembersInjector(analyticsDataSourceProvider);
  }

  @Override
  public void injectMembers(MusicPlayerDialogFragment instance) {
    // get runs on each injection, so whether fragments share one data source depends on how
    // AnalyticsDataSource is scoped.
    injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
  }

  public static void injectAnalyticsDataSource(MusicPlayerDialogFragment instance,
      AnalyticsDataSource analyticsDataSource) {
    // This writes the field directly from another class, so the field must not be private in the
    // fragment.
    instance.analyticsDataSource = analyticsDataSource;
  }
}
