/*
 * Supplies the TaskInfoViewModel key string as a Dagger Factory. Both get() and the static
 * provide() return KeyModule.provide() after Preconditions.checkNotNullFromProvides rejects a
 * null. create() always returns the one shared instance kept in InstanceHolder.
 */
package ru.zalmevia.motivation.ui.task.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is only initialized when create() first reads INSTANCE, so the shared
   * factory is built lazily, once, with thread safety from class initialization.
   */
  private static final class InstanceHolder {
    private static final TaskInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
