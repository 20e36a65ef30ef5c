/*
 * Declares the hook that fills the injected fields of a LevelsFragment.
 */
package ru.zalmevia.motivation.ui.levels;

public interface LevelsFragment_GeneratedInjector {
  void injectLevelsFragment(LevelsFragment levelsFragment);
}
