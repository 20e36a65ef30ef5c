/*
 * Supplies the PromoCodeTermsViewModel key string to Dagger by calling KeyModule.provide and
 * passing the result through a not-null check. The factory has no state, so create always returns
 * one shared instance.
 */
package ru.zalmevia.motivation.ui.bonuses.promocodeterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoCodeTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoCodeTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoCodeTermsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class delays creating INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final PromoCodeTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
