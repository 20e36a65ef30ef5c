/*
 * Registers TaskPedometerDetailViewModel with Dagger. BindsModule binds the view model into a
 * ViewModel map keyed by its fully qualified class name. KeyModule contributes the identical name
 * to a set of strings, so the set holds one entry per registered view model.
 */
package ru.zalmevia.motivation.ui.task.pedometerdetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskPedometerDetailViewModel_HiltModules {
  private TaskPedometerDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key string and the one in KeyModule.provide must stay identical; a rename of the class
     * or package has to change both literals.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.task.pedometerdetail.TaskPedometerDetailViewModel")
    public abstract ViewModel binds(TaskPedometerDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.task.pedometerdetail.TaskPedometerDetailViewModel";
    }
  }
}
