/*
 * Registers LevelDetailViewModel with Dagger. BindsModule binds it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a set of strings.
 */
package ru.zalmevia.motivation.ui.leveldetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LevelDetailViewModel_HiltModules {
  private LevelDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.leveldetail.LevelDetailViewModel")
    public abstract ViewModel binds(LevelDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the StringKey in BindsModule character for character, so both bindings name
      // the same view model.
      return "ru.zalmevia.motivation.ui.leveldetail.LevelDetailViewModel";
    }
  }
}
