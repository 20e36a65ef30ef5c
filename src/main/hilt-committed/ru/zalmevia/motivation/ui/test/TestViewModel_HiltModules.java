/*
 * Registers TestViewModel with Dagger under its fully qualified class name. KeyModule puts that
 * name into a set of strings. BindsModule maps the same name to the view model as a ViewModel. The
 * two literals must match exactly for the set and map entries to line up.
 */
package ru.zalmevia.motivation.ui.test;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TestViewModel_HiltModules {
  /**
   * Private constructor, because this class only holds the nested modules.
   */
  private TestViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.test.TestViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.test.TestViewModel")
    public abstract ViewModel binds(TestViewModel vm);
  }
}
