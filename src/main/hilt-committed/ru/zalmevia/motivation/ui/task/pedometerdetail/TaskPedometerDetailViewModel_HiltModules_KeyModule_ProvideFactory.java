/*
 * Supplies the TaskPedometerDetailViewModel key string as a Dagger Factory. get() delegates to the
 * static provide(), which wraps KeyModule.provide() in a non-null check. create() returns the
 * single instance held by InstanceHolder rather than allocating a new factory.
 */
package ru.zalmevia.motivation.ui.task.pedometerdetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskPedometerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskPedometerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskPedometerDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holding INSTANCE in a nested class delays building it until create() is first called, and
   * class initialization makes that happen exactly once.
   */
  private static final class InstanceHolder {
    private static final TaskPedometerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskPedometerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
