/*
 * Interface through which a Hilt component injects dependencies into a PedometerGoalChangeDialog.
 */
package ru.zalmevia.motivation.ui.pedometer.goalchange;

public interface PedometerGoalChangeDialog_GeneratedInjector {
  void injectPedometerGoalChangeDialog(PedometerGoalChangeDialog pedometerGoalChangeDialog);
}
