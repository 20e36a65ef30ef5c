/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create() always returns one shared
 * instance from a holder class, and that instance is built lazily. Both get() and the static
 * provide() pass the key through a null check.
 */
package ru.zalmevia.motivation.ui.auth.specialaccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    // Otherwise the key string passes through unchanged.
    return Preconditions.checkNotNullFromProvides(SpecialAccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is only loaded on the first create() call, so the singleton is built lazily
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SpecialAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
