/*
 * Supplies the DeleteAccountViewModel key string to Dagger. Both get and the static provide route
 * through KeyModule.provide, and create returns one lazily built shared instance.
 */
package ru.zalmevia.motivation.ui.profilesettings.deleteaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Each call re-runs provide, which returns the same string literal.
    return provide();
  }

  public static DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if KeyModule.provide ever returned null, instead of passing null into the key
    // set.
    return Preconditions.checkNotNullFromProvides(DeleteAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
