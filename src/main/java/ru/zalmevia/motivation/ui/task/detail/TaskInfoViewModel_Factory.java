/*
 * Builds TaskInfoViewModel instances from three Providers: Application, TaskRepository and
 * NetworkErrorHandler. create() and the constructor only store the providers; no dependency is
 * fetched until get(). get() pulls one value from each provider and passes them to newInstance,
 * which calls the view model constructor in that same order.
 */
package ru.zalmevia.motivation.ui.task.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.TaskRepository;

public final class TaskInfoViewModel_Factory implements Factory<TaskInfoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  public TaskInfoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
  }

  @Override
  public TaskInfoViewModel get() {
    // Each call fetches fresh values and constructs a new view model, so two get() calls give two
    // distinct TaskInfoViewModel objects.
    return newInstance(applicationProvider.get(), taskRepositoryProvider.get(), networkErrorHandlerProvider.get());
  }

  public static TaskInfoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TaskRepository> taskRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
    return new TaskInfoViewModel_Factory(applicationProvider, taskRepositoryProvider, networkErrorHandlerProvider);
  }

  /**
   * Static so code that already holds the three dependencies can build the view model without
   * providers; arguments go straight to the constructor.
   */
  public static TaskInfoViewModel newInstance(Application application,
      TaskRepository taskRepository, NetworkErrorHandler networkErrorHandler) {
    return new TaskInfoViewModel(application, taskRepository, networkErrorHandler);
  }
}
