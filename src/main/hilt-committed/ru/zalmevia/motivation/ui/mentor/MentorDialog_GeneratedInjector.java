/*
 * Declares the hook that fills the injected fields of a MentorDialog.
 */
package ru.zalmevia.motivation.ui.mentor;

public interface MentorDialog_GeneratedInjector {
  void injectMentorDialog(MentorDialog mentorDialog);
}
