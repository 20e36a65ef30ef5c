/*
 * Dagger Factory for TaskInfoStore, which is built without arguments.
 */
package ru.zalmevia.motivation.data.datasource;

import dagger.internal.Factory;

public final class TaskInfoStore_Factory implements Factory<TaskInfoStore> {
  @Override
  public TaskInfoStore get() {
    return newInstance();
  }

  public static TaskInfoStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry that constructs a store directly without going through the factory; get() calls
   * it too.
   */
  public static TaskInfoStore newInstance() {
    return new TaskInfoStore();
  }

  private static final class InstanceHolder {
    private static final TaskInfoStore_Factory INSTANCE = new TaskInfoStore_Factory();
  }
}
