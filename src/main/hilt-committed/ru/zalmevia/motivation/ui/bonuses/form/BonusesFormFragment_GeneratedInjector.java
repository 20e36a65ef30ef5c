/*
 * Declares the member-injection entry point for BonusesFormFragment's injected fields.
 */
package ru.zalmevia.motivation.ui.bonuses.form;

public interface BonusesFormFragment_GeneratedInjector {
  void injectBonusesFormFragment(BonusesFormFragment bonusesFormFragment);
}
