package ru.zalmevia.motivation.ui.createtask.taskicons;

/**
 * Declares the method through which the dependency graph fills a TaskIconsDialog's injected
 * members.
 */
public interface TaskIconsDialog_GeneratedInjector {
  void injectTaskIconsDialog(TaskIconsDialog taskIconsDialog);
}
