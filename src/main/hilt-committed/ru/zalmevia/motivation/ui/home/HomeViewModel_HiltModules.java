/*
 * Registers HomeViewModel with Dagger. BindsModule binds the view model into a ViewModel map keyed
 * by its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package ru.zalmevia.motivation.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey on BindsModule.binds, so the set and the map
      // refer to the same entry.
      return "ru.zalmevia.motivation.ui.home.HomeViewModel";
    }
  }
}
