/*
 * Exposes KeyModule's view model name string as a Dagger Factory. get() delegates to the static
 * provide(), which calls KeyModule.provide() and checks that the result is non-null. create()
 * always returns one shared instance.
 */
package ru.zalmevia.motivation.ui.tasktemplate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TaskTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TaskTemplateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TaskTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
