/*
 * Hands Dagger the AdviceViewModel key string. Calls through the shared factory instance and calls
 * to the static provide both end in KeyModule.provide.
 */
package ru.zalmevia.motivation.ui.advice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AdviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so the failure surfaces here
    // rather than later inside the set.
    return Preconditions.checkNotNullFromProvides(AdviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A class in this holder is only initialized when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AdviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
