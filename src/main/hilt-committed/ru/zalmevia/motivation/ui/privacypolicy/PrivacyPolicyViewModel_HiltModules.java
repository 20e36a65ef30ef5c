/*
 * Registers PrivacyPolicyViewModel with Hilt's view model lookup. BindsModule maps the class-name
 * string to the view model instance, and KeyModule adds the same string to a set of keys.
 */
package ru.zalmevia.motivation.ui.privacypolicy;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacyPolicyViewModel_HiltModules {
  private PrivacyPolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must equal KeyModule.provide's string exactly, or the key set and the map no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyViewModel")
    public abstract ViewModel binds(PrivacyPolicyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.privacypolicy.PrivacyPolicyViewModel";
    }
  }
}
