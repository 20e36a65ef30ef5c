/*
 * Assigns a ProfileFragment's viewModelFactory from a stored provider when Dagger asks for member
 * injection, using the same create, injectMembers and static setter path as the sibling injectors.
 */
package ru.zalmevia.motivation.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.ui.core.AppViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The provider result is passed through unchecked, so a null from it lands in the field as
    // null.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The assignment is direct field access, so renaming or hiding the field in ProfileFragment
  // breaks this method.
  public static void injectViewModelFactory(ProfileFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
