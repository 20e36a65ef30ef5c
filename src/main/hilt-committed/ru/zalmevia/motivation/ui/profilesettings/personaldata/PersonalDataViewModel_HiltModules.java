/*
 * Registers PersonalDataViewModel with Hilt through two Dagger modules. BindsModule places the
 * instance in a string-keyed ViewModel map under its fully qualified class name. KeyModule
 * contributes the identical name to a string set.
 */
package ru.zalmevia.motivation.ui.profilesettings.personaldata;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalDataViewModel_HiltModules {
  private PersonalDataViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so Dagger reuses PersonalDataViewModel's own binding and writes
     * no construction code here; the key must equal KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.profilesettings.personaldata.PersonalDataViewModel")
    public abstract ViewModel binds(PersonalDataViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger can call it without an instance of the module, whose constructor is
     * private.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.profilesettings.personaldata.PersonalDataViewModel";
    }
  }
}
