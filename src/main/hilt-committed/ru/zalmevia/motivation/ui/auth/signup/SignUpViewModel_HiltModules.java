/*
 * Registers SignUpViewModel with two Dagger multibindings: KeyModule adds its fully qualified
 * class name to a set of strings, and BindsModule puts the view model into a map of ViewModel
 * values under that same string key.
 */
package ru.zalmevia.motivation.ui.auth.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the set entry has no matching map
      // entry.
      return "ru.zalmevia.motivation.ui.auth.signup.SignUpViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the SignUpViewModel argument itself, so this method needs no body.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.auth.signup.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }
}
