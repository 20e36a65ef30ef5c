/*
 * Declares the hook through which the dependency graph fills in the injected members of a
 * LevelDetailFragment.
 */
package ru.zalmevia.motivation.ui.leveldetail;

public interface LevelDetailFragment_GeneratedInjector {
  void injectLevelDetailFragment(LevelDetailFragment levelDetailFragment);
}
