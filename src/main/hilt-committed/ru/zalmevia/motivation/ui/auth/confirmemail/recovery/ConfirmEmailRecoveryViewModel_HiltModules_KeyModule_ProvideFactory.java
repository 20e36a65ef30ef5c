/*
 * Supplies the ConfirmEmailRecoveryViewModel key string to Dagger. Both get on the shared instance
 * and the static provide end in KeyModule.provide.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.recovery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmEmailRecoveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmEmailRecoveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, which stops a null key from
    // entering the set.
    return Preconditions.checkNotNullFromProvides(ConfirmEmailRecoveryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ConfirmEmailRecoveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmEmailRecoveryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
