/*
 * Supplies the TaskDetailReminderViewModel key string as a Dagger Factory. get() and the static
 * provide() both return KeyModule.provide() after Preconditions.checkNotNullFromProvides. create()
 * hands back one shared instance from InstanceHolder.
 */
package ru.zalmevia.motivation.ui.task.reminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskDetailReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskDetailReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskDetailReminderViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder defers creating INSTANCE until create() first touches it; class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final TaskDetailReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskDetailReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
