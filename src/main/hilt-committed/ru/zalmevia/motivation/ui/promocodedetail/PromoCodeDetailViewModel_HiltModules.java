/*
 * Registers PromoCodeDetailViewModel with Hilt through two Dagger modules. One binds the instance
 * into a ViewModel map under its class name. The other adds that same name to a string set.
 */
package ru.zalmevia.motivation.ui.promocodedetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoCodeDetailViewModel_HiltModules {
  private PromoCodeDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match KeyModule.provide exactly; a typo in either would separate the map
     * entry from its set entry.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailViewModel")
    public abstract ViewModel binds(PromoCodeDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and side-effect free, returning the same constant on every call.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.promocodedetail.PromoCodeDetailViewModel";
    }
  }
}
