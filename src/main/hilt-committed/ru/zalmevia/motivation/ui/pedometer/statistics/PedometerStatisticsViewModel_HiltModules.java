/*
 * Registers PedometerStatisticsViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into a map keyed by its class-name string, and KeyModule contributes that
 * same string to a set of keys.
 */
package ru.zalmevia.motivation.ui.pedometer.statistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PedometerStatisticsViewModel_HiltModules {
  private PedometerStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text must match KeyModule.provide's string character for character, since only this
     * text links the map entry to the key set.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsViewModel")
    public abstract ViewModel binds(PedometerStatisticsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.pedometer.statistics.PedometerStatisticsViewModel";
    }
  }
}
