/*
 * Declares the single method through which a ShareOpinionDialog instance receives its injected
 * fields.
 */
package ru.zalmevia.motivation.ui.rate;

public interface ShareOpinionDialog_GeneratedInjector {
  void injectShareOpinionDialog(ShareOpinionDialog shareOpinionDialog);
}
