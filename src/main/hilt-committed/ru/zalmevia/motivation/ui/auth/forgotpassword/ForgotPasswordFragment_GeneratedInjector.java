/*
 * Declares the one method through which injection fills a ForgotPasswordFragment's fields.
 */
package ru.zalmevia.motivation.ui.auth.forgotpassword;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
