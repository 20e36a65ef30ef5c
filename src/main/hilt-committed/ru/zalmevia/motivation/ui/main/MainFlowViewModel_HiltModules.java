/*
 * Registers MainFlowViewModel with Dagger in two matching parts. KeyModule adds the view model's
 * fully qualified class name to a set of strings. BindsModule maps that same name to the view
 * model in a map of ViewModel.
 */
package ru.zalmevia.motivation.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainFlowViewModel_HiltModules {
  private MainFlowViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.main.MainFlowViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must be the exact string KeyModule.provide returns, or a key in the set will
     * find no entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.main.MainFlowViewModel")
    public abstract ViewModel binds(MainFlowViewModel vm);
  }
}
