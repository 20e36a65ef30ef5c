/*
 * Declares the one method a Dagger component implements to inject the members of a TestDialog.
 */
package ru.zalmevia.motivation.ui.test;

public interface TestDialog_GeneratedInjector {
  void injectTestDialog(TestDialog testDialog);
}
