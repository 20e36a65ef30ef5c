/*
 * Registers PromoCodeTermsViewModel for Hilt's view-model creation through two Dagger modules.
 * KeyModule adds the class name to a set of strings, and BindsModule binds the view model into a
 * map keyed by that same string.
 */
package ru.zalmevia.motivation.ui.bonuses.promocodeterms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoCodeTermsViewModel_HiltModules {
  private PromoCodeTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must equal the string KeyModule returns, or the key will not match its map
     * entry.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.bonuses.promocodeterms.PromoCodeTermsViewModel")
    public abstract ViewModel binds(PromoCodeTermsViewModel vm);
  }
}
