/*
 * Declares the one method Dagger calls to fill the injected members of an AdviceDialog.
 */
package ru.zalmevia.motivation.ui.advice;

public interface AdviceDialog_GeneratedInjector {
  void injectAdviceDialog(AdviceDialog adviceDialog);
}
