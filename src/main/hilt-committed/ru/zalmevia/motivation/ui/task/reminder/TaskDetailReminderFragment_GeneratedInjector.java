/*
 * Declares the single method through which a TaskDetailReminderFragment instance receives its
 * injected fields.
 */
package ru.zalmevia.motivation.ui.task.reminder;

public interface TaskDetailReminderFragment_GeneratedInjector {
  void injectTaskDetailReminderFragment(TaskDetailReminderFragment taskDetailReminderFragment);
}
