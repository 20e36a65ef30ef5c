/*
 * Builds TaskDetailReminderViewModel instances from four Providers: Application,
 * ReminderRepository, NetworkErrorHandler and TaskRepository. create() and the constructor just
 * keep the providers. get() asks each for a value and passes all four to newInstance, which runs
 * the constructor.
 */
package ru.zalmevia.motivation.ui.task.reminder;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.network.NetworkErrorHandler;
import ru.zalmevia.motivation.data.repository.ReminderRepository;
import ru.zalmevia.motivation.data.repository.TaskRepository;

public final class TaskDetailReminderViewModel_Factory implements Factory<TaskDetailReminderViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * The view model needs both a ReminderRepository and a TaskRepository, held in separate
   * providers because they are distinct types.
   */
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskDetailReminderViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskDetailReminderViewModel get() {
    // Dependencies are resolved left to right on every call, matching the constructor's
    // parameters. Each call produces a separate view model.
    return newInstance(applicationProvider.get(), reminderRepositoryProvider.get(), networkErrorHandlerProvider.get(), taskRepositoryProvider.get());
  }

  /**
   * Wraps the four providers in a new factory without calling any of them; resolution waits until
   * get().
   */
  public static TaskDetailReminderViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskDetailReminderViewModel_Factory(applicationProvider, reminderRepositoryProvider, networkErrorHandlerProvider, taskRepositoryProvider);
  }

  /**
   * Static so callers holding all four dependencies can construct the view model directly;
   * parameter order must match TaskDetailReminderViewModel's constructor.
   */
  public static TaskDetailReminderViewModel newInstance(Application application,
      ReminderRepository reminderRepository, NetworkErrorHandler networkErrorHandler,
      TaskRepository taskRepository) {
    return new TaskDetailReminderViewModel(application, reminderRepository, networkErrorHandler, taskRepository);
  }
}
