/*
 * Builds TaskTemplateViewModel instances for Dagger from an Application and a TaskRepository. The
 * constructor stores one Provider per dependency. get() resolves both providers on each call and
 * passes the results to newInstance, which calls the view model constructor with application
 * first, then repository. create() is the static entry point that wires in the providers.
 */
package ru.zalmevia.motivation.ui.tasktemplate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.TaskRepository;

public final class TaskTemplateViewModel_Factory implements Factory<TaskTemplateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> repositoryProvider;

  public TaskTemplateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaskRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaskTemplateViewModel get() {
    // Each call resolves both providers again and returns a new view model; this factory caches
    // nothing.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static TaskTemplateViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<TaskRepository> repositoryProvider) {
    return new TaskTemplateViewModel_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without any
   * providers.
   */
  public static TaskTemplateViewModel newInstance(Application application,
      TaskRepository repository) {
    return new TaskTemplateViewModel(application, repository);
  }
}
