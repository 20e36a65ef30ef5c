/*
 * Declares Dagger's single entry point for injecting a ConfirmEmailFragment's members.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.create;

public interface ConfirmEmailFragment_GeneratedInjector {
  void injectConfirmEmailFragment(ConfirmEmailFragment confirmEmailFragment);
}
