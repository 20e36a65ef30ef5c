/*
 * Registers TaskIconsViewModel with Dagger in two ways: as a ViewModel in a string-keyed map under
 * its fully qualified class name, and as the same name in a set of strings.
 */
package ru.zalmevia.motivation.ui.createtask.taskicons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskIconsViewModel_HiltModules {
  private TaskIconsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Uses the same string as KeyModule.provide, so both bindings identify this view model by one
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsViewModel")
    public abstract ViewModel binds(TaskIconsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.createtask.taskicons.TaskIconsViewModel";
    }
  }
}
