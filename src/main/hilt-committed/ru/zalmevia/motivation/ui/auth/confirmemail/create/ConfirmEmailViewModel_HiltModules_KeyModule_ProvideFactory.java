/*
 * Provides the ConfirmEmailViewModel key string to Dagger. The lazily held single factory instance
 * and the static provide both delegate to KeyModule.provide.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module returns null, so a null key is rejected at
    // this point.
    return Preconditions.checkNotNullFromProvides(ConfirmEmailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
