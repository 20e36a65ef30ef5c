/*
 * Supplies the MusicPlayerViewModel key string to Dagger as a Factory and shares one stateless
 * instance for every caller.
 */
package ru.zalmevia.motivation.ui.musicplayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MusicPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here that method returns
    // a constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(MusicPlayerViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class creates the single instance on the first call to create, and JVM class
  // initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final MusicPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MusicPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
