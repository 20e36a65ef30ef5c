/*
 * Registers TaskTemplateViewModel with Dagger under its fully qualified class name. KeyModule adds
 * that name to a set of strings. BindsModule maps the same name to the view model, typed as
 * ViewModel. Both string literals must stay identical, or the set entry and the map key will no
 * longer match.
 */
package ru.zalmevia.motivation.ui.tasktemplate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskTemplateViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules and is never
   * instantiated.
   */
  private TaskTemplateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.tasktemplate.TaskTemplateViewModel")
    public abstract ViewModel binds(TaskTemplateViewModel vm);
  }
}
