/*
 * Declares the hook through which the dependency graph fills in the injected members of a
 * HomeFragment.
 */
package ru.zalmevia.motivation.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
