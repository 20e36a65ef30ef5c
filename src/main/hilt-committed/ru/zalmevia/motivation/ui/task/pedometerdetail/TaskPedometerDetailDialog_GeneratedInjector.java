/*
 * Declares the single method through which a TaskPedometerDetailDialog instance receives its
 * injected fields.
 */
package ru.zalmevia.motivation.ui.task.pedometerdetail;

public interface TaskPedometerDetailDialog_GeneratedInjector {
  void injectTaskPedometerDetailDialog(TaskPedometerDetailDialog taskPedometerDetailDialog);
}
