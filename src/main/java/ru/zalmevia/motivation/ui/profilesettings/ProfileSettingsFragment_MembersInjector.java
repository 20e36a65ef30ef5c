/*
 * Puts an AppViewModelFactory into a ProfileSettingsFragment's viewModelFactory field.
 * Construction only records the provider; injectMembers resolves it and hands the result to
 * injectViewModelFactory, which does the single field write.
 */
package ru.zalmevia.motivation.ui.profilesettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.ui.core.AppViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSettingsFragment_MembersInjector implements MembersInjector<ProfileSettingsFragment> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ProfileSettingsFragment_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static entry point with the same effect as the constructor, returned as the MembersInjector
  // interface.
  public static MembersInjector<ProfileSettingsFragment> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ProfileSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Needs a non-null instance, otherwise the assignment throws NullPointerException.
  public static void injectViewModelFactory(ProfileSettingsFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
