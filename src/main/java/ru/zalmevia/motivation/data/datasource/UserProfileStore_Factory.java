/*
 * Dagger Factory for UserProfileStore; since the store takes no constructor arguments, one
 * stateless factory instance is shared, and get() builds a fresh store on every call.
 */
package ru.zalmevia.motivation.data.datasource;

import dagger.internal.Factory;

public final class UserProfileStore_Factory implements Factory<UserProfileStore> {
  @Override
  public UserProfileStore get() {
    return newInstance();
  }

  public static UserProfileStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserProfileStore newInstance() {
    return new UserProfileStore();
  }

  private static final class InstanceHolder {
    private static final UserProfileStore_Factory INSTANCE = new UserProfileStore_Factory();
  }
}
