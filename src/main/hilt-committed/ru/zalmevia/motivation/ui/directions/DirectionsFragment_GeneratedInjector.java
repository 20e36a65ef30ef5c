/*
 * Declares the hook through which the dependency graph fills in the injected members of a
 * DirectionsFragment.
 */
package ru.zalmevia.motivation.ui.directions;

public interface DirectionsFragment_GeneratedInjector {
  void injectDirectionsFragment(DirectionsFragment directionsFragment);
}
