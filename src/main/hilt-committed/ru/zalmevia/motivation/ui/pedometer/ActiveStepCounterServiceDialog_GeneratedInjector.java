/*
 * Declares the method through which Hilt injects dependencies into ActiveStepCounterServiceDialog
 * instances.
 */
package ru.zalmevia.motivation.ui.pedometer;

public interface ActiveStepCounterServiceDialog_GeneratedInjector {
  void injectActiveStepCounterServiceDialog(
      ActiveStepCounterServiceDialog activeStepCounterServiceDialog);
}
