/*
 * Registers TaskInfoViewModel with Dagger in two ways. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
package ru.zalmevia.motivation.ui.task.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskInfoViewModel_HiltModules {
  private TaskInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide are the same literal, so renaming
     * or moving the class means updating both to keep them equal.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.task.detail.TaskInfoViewModel")
    public abstract ViewModel binds(TaskInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.task.detail.TaskInfoViewModel";
    }
  }
}
