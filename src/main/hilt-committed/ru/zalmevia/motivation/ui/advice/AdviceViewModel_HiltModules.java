/*
 * Registers AdviceViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the instance into a map under its class name, and KeyModule adds that same name to a set of
 * keys.
 */
package ru.zalmevia.motivation.ui.advice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AdviceViewModel_HiltModules {
  /**
   * Private, so the class serves only as a holder for the two nested modules.
   */
  private AdviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.advice.AdviceViewModel")
    public abstract ViewModel binds(AdviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey exactly, because the set entry and the map key have to
      // agree.
      return "ru.zalmevia.motivation.ui.advice.AdviceViewModel";
    }
  }
}
