/*
 * Wraps KeyModule.provide as a Dagger Factory of String. create() returns a single lazily built
 * shared instance, and get() delegates to the static provide(), which null-checks the key.
 */
package ru.zalmevia.motivation.ui.birthdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillBirthDateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FillBirthDateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module ever returns null. Otherwise the key string passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(FillBirthDateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FillBirthDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FillBirthDateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
