/*
 * Registers ConfirmEmailRecoveryViewModel with Hilt's view model lookup. One module binds the
 * instance into a map keyed by its class name, and the other contributes that name to a set of
 * keys.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.recovery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmEmailRecoveryViewModel_HiltModules {
  /**
   * Private, since only the nested modules are meant to be used.
   */
  private ConfirmEmailRecoveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.auth.confirmemail.recovery.ConfirmEmailRecoveryViewModel")
    public abstract ViewModel binds(ConfirmEmailRecoveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey above character for character, or the key in the set will
      // not find its map entry.
      return "ru.zalmevia.motivation.ui.auth.confirmemail.recovery.ConfirmEmailRecoveryViewModel";
    }
  }
}
