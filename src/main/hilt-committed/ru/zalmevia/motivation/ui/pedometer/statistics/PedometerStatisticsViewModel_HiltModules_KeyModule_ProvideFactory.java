/*
 * Dagger Factory over KeyModule.provide: get and the static provide both return the statistics
 * view model's key string after a non-null check, and create returns one shared instance.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PedometerStatisticsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PedometerStatisticsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PedometerStatisticsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily on first access to this holder, and Java class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PedometerStatisticsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PedometerStatisticsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
