/*
 * Declares the one method through which injection fills a SignUpFragment's fields.
 */
package ru.zalmevia.motivation.ui.auth.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
