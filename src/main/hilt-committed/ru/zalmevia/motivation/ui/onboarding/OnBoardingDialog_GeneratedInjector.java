/*
 * Declares the method through which Hilt injects dependencies into OnBoardingDialog instances.
 */
package ru.zalmevia.motivation.ui.onboarding;

public interface OnBoardingDialog_GeneratedInjector {
  void injectOnBoardingDialog(OnBoardingDialog onBoardingDialog);
}
