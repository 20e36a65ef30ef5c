/*
 * Registers MentorViewModel with Dagger in two matching parts. KeyModule adds the view model's
 * fully qualified class name to a set of strings. BindsModule maps that same name to the view
 * model in a map of ViewModel.
 */
package ru.zalmevia.motivation.ui.mentor;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MentorViewModel_HiltModules {
  private MentorViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.mentor.MentorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must be the exact string KeyModule.provide returns, or a key in the set will
     * find no entry in the map.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.mentor.MentorViewModel")
    public abstract ViewModel binds(MentorViewModel vm);
  }
}
