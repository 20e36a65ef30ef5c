/*
 * Dagger Factory for InterruptedChallengeStore; the store is built with no arguments, so the
 * factory holds no state.
 */
package ru.zalmevia.motivation.data.datasource;

import dagger.internal.Factory;

public final class InterruptedChallengeStore_Factory implements Factory<InterruptedChallengeStore> {
  @Override
  public InterruptedChallengeStore get() {
    return newInstance();
  }

  public static InterruptedChallengeStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InterruptedChallengeStore newInstance() {
    return new InterruptedChallengeStore();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, so the shared factory is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final InterruptedChallengeStore_Factory INSTANCE = new InterruptedChallengeStore_Factory();
  }
}
