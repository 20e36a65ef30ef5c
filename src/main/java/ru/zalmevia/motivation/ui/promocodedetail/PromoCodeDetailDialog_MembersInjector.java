/*
 * Supplies the viewModelFactory field of a PromoCodeDetailDialog for Dagger member injection,
 * reading the stored provider only when injectMembers is called rather than when the injector is
 * built.
 */
package ru.zalmevia.motivation.ui.promocodedetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.zalmevia.motivation.ui.core.AppViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoCodeDetailDialog_MembersInjector implements MembersInjector<PromoCodeDetailDialog> {
  // The field is final, so an injector always uses the provider it was created with.
  private final Provider<AppViewModelFactory> viewModelFactoryProvider;

  public PromoCodeDetailDialog_MembersInjector(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromoCodeDetailDialog> create(
      Provider<AppViewModelFactory> viewModelFactoryProvider) {
    return new PromoCodeDetailDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromoCodeDetailDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Works without a provider, for example to place a prepared factory into a dialog directly.
  public static void injectViewModelFactory(PromoCodeDetailDialog instance,
      AppViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
