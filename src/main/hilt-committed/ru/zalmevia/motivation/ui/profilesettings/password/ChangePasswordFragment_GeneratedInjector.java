/*
 * Declares the hook through which Hilt injects dependencies into a ChangePasswordFragment.
 */
package ru.zalmevia.motivation.ui.profilesettings.password;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
