package ru.zalmevia.motivation.ui.core;

/**
 * Declares the method through which the dependency graph fills a BootCompleteReceiver's injected
 * members.
 */
public interface BootCompleteReceiver_GeneratedInjector {
  void injectBootCompleteReceiver(BootCompleteReceiver bootCompleteReceiver);
}
