/*
 * Turns TaskIconsViewModel_HiltModules.KeyModule.provide into a Dagger Factory of String: get
 * calls the static provide, which checks that the value is non-null, and create returns a single
 * shared instance.
 */
package ru.zalmevia.motivation.ui.createtask.taskicons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskIconsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskIconsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskIconsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class lazily, so INSTANCE is built on first use, once.
   */
  private static final class InstanceHolder {
    private static final TaskIconsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskIconsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
