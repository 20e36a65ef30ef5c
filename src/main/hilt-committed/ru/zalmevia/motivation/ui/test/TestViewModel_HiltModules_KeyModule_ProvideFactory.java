/*
 * Wraps KeyModule's TestViewModel name string as a Dagger Factory. get() and provide() both return
 * KeyModule.provide() after a non-null check. create() hands out one shared instance.
 */
package ru.zalmevia.motivation.ui.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the shared factory only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
