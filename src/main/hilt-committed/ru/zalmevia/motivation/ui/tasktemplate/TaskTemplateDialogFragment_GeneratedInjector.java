/*
 * Declares the one method a Dagger component implements to inject the members of a
 * TaskTemplateDialogFragment.
 */
package ru.zalmevia.motivation.ui.tasktemplate;

public interface TaskTemplateDialogFragment_GeneratedInjector {
  void injectTaskTemplateDialogFragment(TaskTemplateDialogFragment taskTemplateDialogFragment);
}
