/*
 * Registers AuthViewModel with Hilt's view model lookup. One Dagger module binds the instance into
 * a map keyed by its class name, and the other contributes that same name to a key set.
 */
package ru.zalmevia.motivation.ui.auth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.auth.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the @StringKey above, or the key and the map entry will not line up.
      return "ru.zalmevia.motivation.ui.auth.AuthViewModel";
    }
  }
}
