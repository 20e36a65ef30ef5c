/*
 * Declares the one method through which injection fills a SignInByFragment's fields.
 */
package ru.zalmevia.motivation.ui.auth.signinby;

public interface SignInByFragment_GeneratedInjector {
  void injectSignInByFragment(SignInByFragment signInByFragment);
}
