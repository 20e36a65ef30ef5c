/*
 * Supplies the key-module string to Dagger as a Factory<String>. Both get and the static provide
 * call KeyModule.provide and pass the result through a non-null check. create always returns one
 * shared instance, which InstanceHolder builds lazily on first use.
 */
package ru.zalmevia.motivation.ui.directions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DirectionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DirectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
