/*
 * Declares the one method a Dagger component implements to inject the members of a
 * TaskTemplateMainFragment.
 */
package ru.zalmevia.motivation.ui.tasktemplate;

public interface TaskTemplateMainFragment_GeneratedInjector {
  void injectTaskTemplateMainFragment(TaskTemplateMainFragment taskTemplateMainFragment);
}
