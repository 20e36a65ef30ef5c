/*
 * Supplies the ChallengeListViewModel key string to Dagger by calling KeyModule.provide and
 * checking that the result is not null. Because the factory holds nothing, create hands back one
 * shared instance.
 */
package ru.zalmevia.motivation.ui.challenges.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChallengeListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
