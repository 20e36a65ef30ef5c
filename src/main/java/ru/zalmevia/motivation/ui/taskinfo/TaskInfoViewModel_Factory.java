/*
 * Builds TaskInfoViewModel instances for Dagger. get resolves the App and TaskInfoRepository
 * providers, in that order, and passes both to newInstance, which calls the view model's
 * constructor directly.
 */
package ru.zalmevia.motivation.ui.taskinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.App;
import ru.zalmevia.motivation.data.repository.TaskInfoRepository;

@SuppressWarnings("rawtypes")
public final class TaskInfoViewModel_Factory implements Factory<TaskInfoViewModel> {
  private final Provider<App> applicationProvider;

  private final Provider<TaskInfoRepository> repositoryProvider;

  public TaskInfoViewModel_Factory(Provider<App> applicationProvider,
      Provider<TaskInfoRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskInfoViewModel get() {
    // Each call resolves both providers again and returns a fresh view model.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static TaskInfoViewModel_Factory create(Provider<App> applicationProvider,
      Provider<TaskInfoRepository> repositoryProvider) {
    return new TaskInfoViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Parameter order mirrors the TaskInfoViewModel constructor, so any change to that constructor
   * must be matched here.
   */
  public static TaskInfoViewModel newInstance(App application, TaskInfoRepository repository) {
    return new TaskInfoViewModel(application, repository);
  }
}
