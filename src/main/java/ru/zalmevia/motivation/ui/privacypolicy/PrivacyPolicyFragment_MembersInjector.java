/*
 * Sets the viewModelFactory field of a PrivacyPolicyFragment for Dagger. The static create method
 * and the constructor both just keep the provider. Later, injectMembers pulls one value from it
 * and passes it to the static setter, which other code may also call directly with a ready
 * factory.
 */
package ru.zalmevia.motivation.ui.privacypolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.ui.core.AppViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new PrivacyPolicyFragment_MembersInjector(viewModelFactoryProvider);
  }

  // Reads the provider once per call, so injecting the same fragment twice reads it twice.
  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PrivacyPolicyFragment instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
