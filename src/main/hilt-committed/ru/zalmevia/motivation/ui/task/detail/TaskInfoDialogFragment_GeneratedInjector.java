/*
 * Declares the single method through which a TaskInfoDialogFragment instance receives its injected
 * fields.
 */
package ru.zalmevia.motivation.ui.task.detail;

public interface TaskInfoDialogFragment_GeneratedInjector {
  void injectTaskInfoDialogFragment(TaskInfoDialogFragment taskInfoDialogFragment);
}
