/*
 * Supplies TaskIconStore objects to dagger: the factory itself is a single shared object, but
 * every get() or newInstance() call constructs a separate store.
 */
package ru.zalmevia.motivation.data.datasource;

import dagger.internal.Factory;

public final class TaskIconStore_Factory implements Factory<TaskIconStore> {
  @Override
  public TaskIconStore get() {
    return newInstance();
  }

  public static TaskIconStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaskIconStore newInstance() {
    return new TaskIconStore();
  }

  private static final class InstanceHolder {
    private static final TaskIconStore_Factory INSTANCE = new TaskIconStore_Factory();
  }
}
