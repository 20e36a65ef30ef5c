/*
 * Gives dagger a Factory for DirectionsProgressStore; get() delegates to newInstance(), so each
 * call returns a new store, while create() always hands back one shared factory.
 */
package ru.zalmevia.motivation.data.datasource;

import dagger.internal.Factory;

public final class DirectionsProgressStore_Factory implements Factory<DirectionsProgressStore> {
  @Override
  public DirectionsProgressStore get() {
    return newInstance();
  }

  public static DirectionsProgressStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DirectionsProgressStore newInstance() {
    return new DirectionsProgressStore();
  }

  private static final class InstanceHolder {
    private static final DirectionsProgressStore_Factory INSTANCE = new DirectionsProgressStore_Factory();
  }
}
