/*
 * Fills the repository field of a TaskTemplateInfoFragment from a Provider of TaskRepository.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectRepository. injectRepository writes the field directly, so the fragment's field must be
 * visible within this package.
 */
package ru.zalmevia.motivation.ui.tasktemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.TaskRepository;

public final class TaskTemplateInfoFragment_MembersInjector implements MembersInjector<TaskTemplateInfoFragment> {
  private final Provider<TaskRepository> repositoryProvider;

  public TaskTemplateInfoFragment_MembersInjector(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TaskTemplateInfoFragment> create(
      Provider<TaskRepository> repositoryProvider) {
    return new TaskTemplateInfoFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TaskTemplateInfoFragment instance) {
    // The provider is queried at injection time, not at construction, so the TaskRepository
    // binding's scope decides whether fragments share one instance.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TaskTemplateInfoFragment instance,
      TaskRepository repository) {
    // Direct assignment, so the value the provider returned is stored as is.
    instance.repository = repository;
  }
}
