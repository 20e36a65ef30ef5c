/*
 * Registers DirectionsViewModel with Dagger in two parts. BindsModule puts the view model into a
 * map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that same
 * name to a set of strings.
 */
package ru.zalmevia.motivation.ui.directions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DirectionsViewModel_HiltModules {
  private DirectionsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.directions.DirectionsViewModel")
    public abstract ViewModel binds(DirectionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string as the StringKey in BindsModule, so the set entry and the map key
      // name the view model identically.
      return "ru.zalmevia.motivation.ui.directions.DirectionsViewModel";
    }
  }
}
