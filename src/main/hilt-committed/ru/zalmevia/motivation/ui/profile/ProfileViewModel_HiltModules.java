/*
 * Registers ProfileViewModel with Dagger in two matching ways. BindsModule puts the ViewModel into
 * a map keyed by its fully qualified class name. KeyModule adds that same name to a set of keys.
 */
package ru.zalmevia.motivation.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation, because the class only groups the two nested
   * modules.
   */
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string that KeyModule.provide adds to the set, so both bindings
     * name the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same literal as the StringKey above, so changing one requires changing the
      // other.
      return "ru.zalmevia.motivation.ui.profile.ProfileViewModel";
    }
  }
}
