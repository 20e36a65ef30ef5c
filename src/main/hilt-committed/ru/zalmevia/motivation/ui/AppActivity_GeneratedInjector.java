/*
 * Declares the hook that fills an AppActivity's injected fields.
 */
package ru.zalmevia.motivation.ui;

public interface AppActivity_GeneratedInjector {
  void injectAppActivity(AppActivity appActivity);
}
