/*
 * Fills the analyticsDataSource field of a TaskInfoDialogFragment. The Provider passed to the
 * constructor or create() is kept for the injector's lifetime. Each injectMembers call takes one
 * value from it and passes it to the static injectAnalyticsDataSource, which writes the field.
 */
package ru.zalmevia.motivation.ui.task.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;

public final class TaskInfoDialogFragment_MembersInjector implements MembersInjector<TaskInfoDialogFragment> {
  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public TaskInfoDialogFragment_MembersInjector(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  public static MembersInjector<TaskInfoDialogFragment> create(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new TaskInfoDialogFragment_MembersInjector(analyticsDataSourceProvider);
  }

  @Override
  public void injectMembers(TaskInfoDialogFragment instance) {
    // A new get() happens for every fragment injected, so a re-created fragment receives whatever
    // instance the provider yields at that moment.
    injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package; making it private
   * would stop this line from compiling.
   */
  public static void injectAnalyticsDataSource(TaskInfoDialogFragment instance,
      AnalyticsDataSource analyticsDataSource) {
    instance.analyticsDataSource = analyticsDataSource;
  }
}
