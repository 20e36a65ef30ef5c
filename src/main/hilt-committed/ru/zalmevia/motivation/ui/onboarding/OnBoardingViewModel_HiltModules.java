/*
 * Registers OnBoardingViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a map of ViewModel bindings, and KeyModule adds a string to a set. Both entries use the
 * view model's fully qualified class name, so they name the same class.
 */
package ru.zalmevia.motivation.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingViewModel_HiltModules {
  private OnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static abstract class BindsModule {
    private BindsModule() {
    }

    // Binds the view model as a ViewModel under its full class name. Keep this key identical to
    // the string returned by KeyModule.provide.
    @Binds
    @IntoMap
    @StringKey("ru.zalmevia.motivation.ui.onboarding.OnBoardingViewModel")
    public abstract ViewModel binds(OnBoardingViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Adds the same class name to a set multibinding of strings, next to the map entry above.
    @Provides
    @IntoSet
    public static String provide() {
      return "ru.zalmevia.motivation.ui.onboarding.OnBoardingViewModel";
    }
  }
}
