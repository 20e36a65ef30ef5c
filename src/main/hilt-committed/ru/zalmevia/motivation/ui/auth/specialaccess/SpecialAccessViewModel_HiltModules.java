/*
 * Registers SpecialAccessViewModel with Dagger multibindings. BindsModule puts the view model into
 * a String-keyed map of ViewModel under its full class name, and KeyModule adds that same name to
 * a set of keys, so the two strings have to stay identical.
 */
package ru.zalmevia.motivation.ui.auth.specialaccess;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialAccessViewModel_HiltModules {
  private SpecialAccessViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.auth.specialaccess.SpecialAccessViewModel")
    public abstract ViewModel binds(SpecialAccessViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey value on BindsModule.binds character for character.
      return "ru.zalmevia.motivation.ui.auth.specialaccess.SpecialAccessViewModel";
    }
  }
}
