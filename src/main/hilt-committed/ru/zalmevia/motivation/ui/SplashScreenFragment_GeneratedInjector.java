/*
 * Declares the hook that fills a SplashScreenFragment's injected fields.
 */
package ru.zalmevia.motivation.ui;

public interface SplashScreenFragment_GeneratedInjector {
  void injectSplashScreenFragment(SplashScreenFragment splashScreenFragment);
}
