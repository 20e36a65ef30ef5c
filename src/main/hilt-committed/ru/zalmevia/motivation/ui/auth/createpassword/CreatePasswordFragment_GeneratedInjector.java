/*
 * Declares the one method through which injection fills a CreatePasswordFragment's fields.
 */
package ru.zalmevia.motivation.ui.auth.createpassword;

public interface CreatePasswordFragment_GeneratedInjector {
  void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment);
}
