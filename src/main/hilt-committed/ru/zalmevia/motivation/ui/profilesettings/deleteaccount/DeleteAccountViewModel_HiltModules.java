/*
 * Registers DeleteAccountViewModel with Dagger. BindsModule maps the class-name string to the
 * ViewModel, and KeyModule adds the identical string to a set. The two entries are meant to stay
 * paired.
 */
package ru.zalmevia.motivation.ui.profilesettings.deleteaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeleteAccountViewModel_HiltModules {
  private DeleteAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.profilesettings.deleteaccount.DeleteAccountViewModel")
    public abstract ViewModel binds(DeleteAccountViewModel vm);
  }

  /**
   * provide is static, so Dagger can call it without an instance of this module; the private
   * constructor keeps it that way.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.profilesettings.deleteaccount.DeleteAccountViewModel";
    }
  }
}
