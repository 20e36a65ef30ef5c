/*
 * Declares the hook through which Hilt injects dependencies into a PersonalDataFragment.
 */
package ru.zalmevia.motivation.ui.profilesettings.personaldata;

public interface PersonalDataFragment_GeneratedInjector {
  void injectPersonalDataFragment(PersonalDataFragment personalDataFragment);
}
