/*
 * Interface through which a Hilt component injects dependencies into a PrivacyPolicyFragment.
 */
package ru.zalmevia.motivation.ui.privacypolicy;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
