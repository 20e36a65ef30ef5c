/*
 * Provides the ProfileSettingsViewModel key string to Dagger. It does this through one shared,
 * stateless factory instance whose get and static provide both delegate to KeyModule.provide.
 */
package ru.zalmevia.motivation.ui.profilesettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * This returns the same instance on every call, because the factory holds no state.
   */
  public static ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so get never yields
    // null.
    return Preconditions.checkNotNullFromProvides(ProfileSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the singleton lazily, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
