/*
 * Declares the hook that fills the injected fields of a MainFlowFragment.
 */
package ru.zalmevia.motivation.ui.main;

public interface MainFlowFragment_GeneratedInjector {
  void injectMainFlowFragment(MainFlowFragment mainFlowFragment);
}
