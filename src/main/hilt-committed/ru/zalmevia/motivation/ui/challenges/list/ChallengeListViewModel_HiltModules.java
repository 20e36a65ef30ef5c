/*
 * Registers ChallengeListViewModel for Hilt's view-model creation through two Dagger modules.
 * KeyModule contributes the class name to a string set, and BindsModule places the view model into
 * a map under that string.
 */
package ru.zalmevia.motivation.ui.challenges.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengeListViewModel_HiltModules {
  private ChallengeListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.challenges.list.ChallengeListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey has to match KeyModule's returned string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.challenges.list.ChallengeListViewModel")
    public abstract ViewModel binds(ChallengeListViewModel vm);
  }
}
