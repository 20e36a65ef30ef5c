/*
 * Declares the member-injection entry point for SpecialAccessFragment's injected fields.
 */
package ru.zalmevia.motivation.ui.auth.specialaccess;

public interface SpecialAccessFragment_GeneratedInjector {
  void injectSpecialAccessFragment(SpecialAccessFragment specialAccessFragment);
}
