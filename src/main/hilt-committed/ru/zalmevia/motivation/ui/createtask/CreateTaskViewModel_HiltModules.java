/*
 * Registers CreateTaskViewModel with Dagger in two ways: as a ViewModel in a string-keyed map
 * under its class name, and as that name in a set of strings.
 */
package ru.zalmevia.motivation.ui.createtask;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateTaskViewModel_HiltModules {
  private CreateTaskViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the string that KeyModule.provide returns, so the map entry and the set
     * entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.createtask.CreateTaskViewModel")
    public abstract ViewModel binds(CreateTaskViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.createtask.CreateTaskViewModel";
    }
  }
}
