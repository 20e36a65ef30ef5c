/*
 * Supplies the LevelDetailViewModel key string as a Factory<String>. get and the static provide
 * both call KeyModule.provide and reject a null result. create hands out one lazily built instance
 * held in InstanceHolder.
 */
package ru.zalmevia.motivation.ui.leveldetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LevelDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LevelDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LevelDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LevelDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LevelDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
