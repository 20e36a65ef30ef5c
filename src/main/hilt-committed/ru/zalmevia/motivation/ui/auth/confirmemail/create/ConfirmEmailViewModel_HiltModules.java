/*
 * Registers ConfirmEmailViewModel with Hilt's view model lookup. BindsModule maps the instance
 * under its class name, and KeyModule adds the same name to a set of known keys.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmEmailViewModel_HiltModules {
  /**
   * Private constructor, so only the nested modules are used.
   */
  private ConfirmEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.auth.confirmemail.create.ConfirmEmailViewModel")
    public abstract ViewModel binds(ConfirmEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey above, because the set entry and the map key
      // are matched by this text.
      return "ru.zalmevia.motivation.ui.auth.confirmemail.create.ConfirmEmailViewModel";
    }
  }
}
