/*
 * Registers PedometerGoalChangeViewModel with Hilt's view model lookup in two halves. BindsModule
 * puts the view model into a map keyed by its class-name string, and KeyModule adds that same
 * string to a set of keys.
 */
package ru.zalmevia.motivation.ui.pedometer.goalchange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PedometerGoalChangeViewModel_HiltModules {
  private PedometerGoalChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key text must stay identical to the string KeyModule.provide returns, because the map
     * entry and the key set are paired only through it.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeViewModel")
    public abstract ViewModel binds(PedometerGoalChangeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.pedometer.goalchange.PedometerGoalChangeViewModel";
    }
  }
}
