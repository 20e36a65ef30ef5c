/*
 * Builds TaskIconsViewModel instances for Dagger from a single TaskRepository provider. get
 * resolves the provider and passes the repository to newInstance, which calls the constructor.
 * create is a static route to this factory's constructor.
 */
package ru.zalmevia.motivation.ui.createtask.taskicons;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.TaskRepository;

public final class TaskIconsViewModel_Factory implements Factory<TaskIconsViewModel> {
  private final Provider<TaskRepository> taskRepositoryProvider;

  public TaskIconsViewModel_Factory(Provider<TaskRepository> taskRepositoryProvider) {
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public TaskIconsViewModel get() {
    // The provider is queried on every call, so whether the repository is shared depends on its
    // scoping.
    return newInstance(taskRepositoryProvider.get());
  }

  public static TaskIconsViewModel_Factory create(
      Provider<TaskRepository> taskRepositoryProvider) {
    return new TaskIconsViewModel_Factory(taskRepositoryProvider);
  }

  public static TaskIconsViewModel newInstance(TaskRepository taskRepository) {
    return new TaskIconsViewModel(taskRepository);
  }
}
