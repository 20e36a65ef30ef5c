/*
 * Declares the method Dagger uses to inject members into a ConfirmEmailRecoveryFragment.
 */
package ru.zalmevia.motivation.ui.auth.confirmemail.recovery;

public interface ConfirmEmailRecoveryFragment_GeneratedInjector {
  void injectConfirmEmailRecoveryFragment(
      ConfirmEmailRecoveryFragment confirmEmailRecoveryFragment);
}
