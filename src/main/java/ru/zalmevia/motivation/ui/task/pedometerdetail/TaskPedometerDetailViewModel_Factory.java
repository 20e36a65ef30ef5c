/*
 * Builds TaskPedometerDetailViewModel instances from Providers of Application, NetworkErrorHandler
 * and TaskRepository. The providers are stored at construction or by create(), and nothing is
 * resolved then. get() resolves each one and forwards the results to newInstance, which invokes
 * the constructor.
 */
package ru.zalmevia.motivation.ui.task.pedometerdetail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.TaskRepository;

public final class TaskPedometerDetailViewModel_Factory implements Factory<TaskPedometerDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskPedometerDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskPedometerDetailViewModel get() {
    // Arguments follow the constructor's parameter order: Application, then NetworkErrorHandler,
    // then TaskRepository. This differs from TaskInfoViewModel_Factory, where the repository comes
    // before the error handler.
    return newInstance(applicationProvider.get(), networkErrorHandlerProvider.get(), taskRepositoryProvider.get());
  }

  public static TaskPedometerDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskPedometerDetailViewModel_Factory(applicationProvider, networkErrorHandlerProvider, taskRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers; each call returns a new
   * TaskPedometerDetailViewModel built from the values passed in.
   */
  public static TaskPedometerDetailViewModel newInstance(Application application,
      NetworkErrorHandler networkErrorHandler, TaskRepository taskRepository) {
    return new TaskPedometerDetailViewModel(application, networkErrorHandler, taskRepository);
  }
}
