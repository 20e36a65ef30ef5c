/*
 * Dagger Factory over KeyModule.provide: get and the static provide both return the view model's
 * key string after a non-null check, and create returns one shared instance.
 */
package ru.zalmevia.motivation.ui.pedometer.goalchange;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PedometerGoalChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PedometerGoalChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PedometerGoalChangeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the single instance the first time create touches it, relying on Java
   * class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final PedometerGoalChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PedometerGoalChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
