/*
 * Exposes the MentorViewModel key string as a Dagger Factory by delegating to KeyModule.provide.
 */
package ru.zalmevia.motivation.ui.mentor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MentorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MentorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(MentorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MentorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MentorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
