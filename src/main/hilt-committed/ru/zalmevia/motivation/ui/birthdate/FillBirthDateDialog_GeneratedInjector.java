/*
 * Declares the member-injection entry point for FillBirthDateDialog's injected fields.
 */
package ru.zalmevia.motivation.ui.birthdate;

public interface FillBirthDateDialog_GeneratedInjector {
  void injectFillBirthDateDialog(FillBirthDateDialog fillBirthDateDialog);
}
