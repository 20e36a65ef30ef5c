/*
 * Fills the viewModelFactory field of a PedometerGoalChangeDialog through Dagger's MembersInjector
 * contract. The provider is kept at construction but read only when injectMembers runs, so each
 * injection takes whatever the provider returns at that moment.
 */
package ru.zalmevia.motivation.ui.pedometer.goalchange;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.ui.core.AppViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PedometerGoalChangeDialog_MembersInjector implements MembersInjector<PedometerGoalChangeDialog> {
  // The provider is held unresolved, so the lookup waits until injection rather than happening at
  // construction.
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public PedometerGoalChangeDialog_MembersInjector(Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PedometerGoalChangeDialog> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new PedometerGoalChangeDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PedometerGoalChangeDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Writes the field directly, so the field can't be private in PedometerGoalChangeDialog; a null
  // instance throws NullPointerException here.
  public static void injectViewModelFactory(PedometerGoalChangeDialog instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
