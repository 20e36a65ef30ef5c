/*
 * Declares the method through which the dependency graph fills a ChooseSexDialog's injected
 * members.
 */
package ru.zalmevia.motivation.ui.choosesex;

public interface ChooseSexDialog_GeneratedInjector {
  void injectChooseSexDialog(ChooseSexDialog chooseSexDialog);
}
