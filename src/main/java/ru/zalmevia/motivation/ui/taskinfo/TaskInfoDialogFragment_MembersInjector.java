/*
 * Injects two fields into a TaskInfoDialogFragment: viewModelFactory and analyticsDataSource. Both
 * providers are captured at construction, and injectMembers reads each once and writes its field
 * through a matching static setter. The view model factory is set before the analytics source, so
 * if the first provider throws, neither field is written.
 */
package ru.zalmevia.motivation.ui.taskinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.datasource.AnalyticsDataSource;
import ru.zalmevia.motivation.ui.core.AppViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskInfoDialogFragment_MembersInjector implements MembersInjector<TaskInfoDialogFragment> {
  // Each provider is read separately, so the two fields may be filled from unrelated sources.
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public TaskInfoDialogFragment_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  // Takes the providers in the same order as the constructor; swapping them fails to compile
  // because their types differ.
  public static MembersInjector<TaskInfoDialogFragment> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new TaskInfoDialogFragment_MembersInjector(viewModelFactoryProvider, analyticsDataSourceProvider);
  }

  @Override
  public void injectMembers(TaskInfoDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsDataSource(instance, analyticsDataSourceProvider.get());
  }

  public static void injectViewModelFactory(TaskInfoDialogFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Does the same direct field write as injectViewModelFactory, so analyticsDataSource must stay
  // visible within this package.
  public static void injectAnalyticsDataSource(TaskInfoDialogFragment instance,
      AnalyticsDataSource analyticsDataSource) {
    instance.analyticsDataSource = analyticsDataSource;
  }
}
