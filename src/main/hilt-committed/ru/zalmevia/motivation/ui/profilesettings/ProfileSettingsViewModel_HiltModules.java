/*
 * Registers ProfileSettingsViewModel with Dagger. The abstract BindsModule binds the ViewModel
 * into a map under its class name. The static KeyModule contributes the same class name to a set
 * of strings.
 */
package ru.zalmevia.motivation.ui.profilesettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileSettingsViewModel_HiltModules {
  private ProfileSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding costs nothing at runtime: Dagger hands over the ProfileSettingsViewModel it
     * builds as the map value, under the key below.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsViewModel")
    public abstract ViewModel binds(ProfileSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the StringKey on BindsModule.binds character for character.
      return "ru.zalmevia.motivation.ui.profilesettings.ProfileSettingsViewModel";
    }
  }
}
