/*
 * Exposes the PromoCodeDetailViewModel key string as a Dagger Factory. get() and the static
 * provide() both return KeyModule's string after a null check. create() returns one shared
 * instance held in a lazily initialized holder.
 */
package ru.zalmevia.motivation.ui.promocodedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoCodeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoCodeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoCodeDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only on first use of INSTANCE, which gives lazy, one-time creation without explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final PromoCodeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
