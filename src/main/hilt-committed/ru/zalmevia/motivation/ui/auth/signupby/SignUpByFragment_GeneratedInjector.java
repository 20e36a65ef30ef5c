/*
 * Declares the member-injection entry point for SignUpByFragment's injected fields.
 */
package ru.zalmevia.motivation.ui.auth.signupby;

public interface SignUpByFragment_GeneratedInjector {
  void injectSignUpByFragment(SignUpByFragment signUpByFragment);
}
