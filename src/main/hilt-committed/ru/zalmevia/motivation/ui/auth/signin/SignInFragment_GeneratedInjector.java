/*
 * Declares the one method through which injection fills a SignInFragment's fields.
 */
package ru.zalmevia.motivation.ui.auth.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
