/*
 * Provides ChallengeTaskResponseToModelMapper objects to dagger; the mapper needs no constructor
 * arguments, so the factory is stateless and shared.
 */
package ru.zalmevia.motivation.data.mapper;

import dagger.internal.Factory;

public final class ChallengeTaskResponseToModelMapper_Factory implements Factory<ChallengeTaskResponseToModelMapper> {
  @Override
  public ChallengeTaskResponseToModelMapper get() {
    return newInstance();
  }

  public static ChallengeTaskResponseToModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeTaskResponseToModelMapper newInstance() {
    return new ChallengeTaskResponseToModelMapper();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ChallengeTaskResponseToModelMapper_Factory INSTANCE = new ChallengeTaskResponseToModelMapper_Factory();
  }
}
