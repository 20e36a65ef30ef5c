/*
 * Declares the member-injection entry point through which a ProfileSettingsFragment gets its
 * injected fields.
 */
package ru.zalmevia.motivation.ui.profilesettings;

public interface ProfileSettingsFragment_GeneratedInjector {
  void injectProfileSettingsFragment(ProfileSettingsFragment profileSettingsFragment);
}
