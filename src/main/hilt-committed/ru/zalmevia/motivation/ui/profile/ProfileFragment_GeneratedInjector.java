/*
 * Declares the member-injection entry point through which a ProfileFragment gets its injected
 * fields.
 */
package ru.zalmevia.motivation.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
