/*
 * Fills the repository field of a TaskTemplateMainFragment from a Provider of TaskRepository.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectRepository. injectRepository assigns the field directly, which requires the fragment's
 * field to be visible within this package.
 */
package ru.zalmevia.motivation.ui.tasktemplate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.data.repository.TaskRepository;

public final class TaskTemplateMainFragment_MembersInjector implements MembersInjector<TaskTemplateMainFragment> {
  private final Provider<TaskRepository> repositoryProvider;

  public TaskTemplateMainFragment_MembersInjector(Provider<TaskRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<TaskTemplateMainFragment> create(
      Provider<TaskRepository> repositoryProvider) {
    return new TaskTemplateMainFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(TaskTemplateMainFragment instance) {
    // The repository is fetched when injection runs, not when this injector is built, so the
    // binding's scope controls sharing.
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(TaskTemplateMainFragment instance,
      TaskRepository repository) {
    // Direct assignment, so the value passed in is stored as is.
    instance.repository = repository;
  }
}
