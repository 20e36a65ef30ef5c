/*
 * Declares the method through which Hilt injects dependencies into OnBoardingFragment instances.
 */
package ru.zalmevia.motivation.ui.onboarding;

public interface OnBoardingFragment_GeneratedInjector {
  void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment);
}
