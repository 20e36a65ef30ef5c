/*
 * Creates TaskDetailReminderViewModel objects from four Dagger providers: the App, Android
 * Resources, a ReminderRepository and a TaskInfoRepository. The constructor and static create only
 * store the providers. get resolves all four and forwards them to newInstance, which invokes the
 * view model constructor. Nothing is cached, so each get yields a new view model built from
 * whatever the providers return at that moment.
 */
package ru.zalmevia.motivation.ui.taskinfo.reminder;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.App;
import ru.zalmevia.motivation.data.repository.ReminderRepository;
import ru.zalmevia.motivation.data.repository.TaskInfoRepository;

@SuppressWarnings("rawtypes")
public final class TaskDetailReminderViewModel_Factory implements Factory<TaskDetailReminderViewModel> {
  /**
   * The four provider fields are final and set once, so a given factory's dependencies can't be
   * swapped after creation.
   */
  private final Provider<App> applicationProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<TaskInfoRepository> taskInfoRepositoryProvider;

  public TaskDetailReminderViewModel_Factory(Provider<App> applicationProvider,
      Provider<Resources> resourcesProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<TaskInfoRepository> taskInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.resourcesProvider = resourcesProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.taskInfoRepositoryProvider = taskInfoRepositoryProvider;
  }

  @Override
  public TaskDetailReminderViewModel get() {
    // Providers are read left to right in parameter order; if one throws, the ones before it have
    // already been resolved and no view model is built.
    return newInstance(applicationProvider.get(), resourcesProvider.get(), reminderRepositoryProvider.get(), taskInfoRepositoryProvider.get());
  }

  public static TaskDetailReminderViewModel_Factory create(Provider<App> applicationProvider,
      Provider<Resources> resourcesProvider,
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<TaskInfoRepository> taskInfoRepositoryProvider) {
    return new TaskDetailReminderViewModel_Factory(applicationProvider, resourcesProvider, reminderRepositoryProvider, taskInfoRepositoryProvider);
  }

  /**
   * Arguments are passed by position to the constructor, so their order must follow
   * TaskDetailReminderViewModel's parameter list.
   */
  public static TaskDetailReminderViewModel newInstance(App application, Resources resources,
      ReminderRepository reminderRepository, TaskInfoRepository taskInfoRepository) {
    return new TaskDetailReminderViewModel(application, resources, reminderRepository, taskInfoRepository);
  }
}
