/*
 * Declares the one method a Dagger component implements to inject the members of a
 * TaskTemplateInfoFragment.
 */
package ru.zalmevia.motivation.ui.tasktemplate;

public interface TaskTemplateInfoFragment_GeneratedInjector {
  void injectTaskTemplateInfoFragment(TaskTemplateInfoFragment taskTemplateInfoFragment);
}
