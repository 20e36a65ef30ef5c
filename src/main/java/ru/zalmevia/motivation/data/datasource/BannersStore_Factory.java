/*
 * Supplies BannersStore objects through dagger's Factory interface: one shared factory object,
 * reached via create(), builds a new BannersStore on each get().
 */
package ru.zalmevia.motivation.data.datasource;

import dagger.internal.Factory;

public final class BannersStore_Factory implements Factory<BannersStore> {
  @Override
  public BannersStore get() {
    return newInstance();
  }

  public static BannersStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersStore newInstance() {
    return new BannersStore();
  }

  private static final class InstanceHolder {
    private static final BannersStore_Factory INSTANCE = new BannersStore_Factory();
  }
}
