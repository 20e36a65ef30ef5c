/*
 * Registers ChangePasswordViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings, so the set lists which view models the map holds.
 */
package ru.zalmevia.motivation.ui.profilesettings.password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is character-for-character the string that KeyModule.provide returns, and the
     * two must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.profilesettings.password.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string to a set-multibinding, so adding the same key from another module
     * merges into the set instead of adding a second element.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.profilesettings.password.ChangePasswordViewModel";
    }
  }
}
