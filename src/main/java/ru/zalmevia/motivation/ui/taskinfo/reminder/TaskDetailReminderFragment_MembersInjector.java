/*
 * Gives a TaskDetailReminderFragment its viewModelFactory field through Dagger's MembersInjector.
 * The stored provider is queried once per injectMembers call, and the value goes through the
 * static injectViewModelFactory, which does the assignment.
 */
package ru.zalmevia.motivation.ui.taskinfo.reminder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.ui.core.AppViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskDetailReminderFragment_MembersInjector implements MembersInjector<TaskDetailReminderFragment> {
  // The provider is not resolved in the constructor, so building the injector never asks for a
  // factory.
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public TaskDetailReminderFragment_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TaskDetailReminderFragment> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new TaskDetailReminderFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaskDetailReminderFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Overwrites any value already in the field.
  public static void injectViewModelFactory(TaskDetailReminderFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
