/*
 * Registers ChooseSexViewModel with Dagger in two ways: as a ViewModel entry in a map keyed by its
 * class name, and as that same name in a set of strings.
 */
package ru.zalmevia.motivation.ui.choosesex;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseSexViewModel_HiltModules {
  private ChooseSexViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule adds to the set, so both bindings name this
     * view model alike.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.choosesex.ChooseSexViewModel")
    public abstract ViewModel binds(ChooseSexViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.choosesex.ChooseSexViewModel";
    }
  }
}
