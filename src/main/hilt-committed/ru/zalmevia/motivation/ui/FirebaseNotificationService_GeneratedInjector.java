/*
 * Declares the hook that fills a FirebaseNotificationService's injected fields.
 */
package ru.zalmevia.motivation.ui;

public interface FirebaseNotificationService_GeneratedInjector {
  void injectFirebaseNotificationService(
      FirebaseNotificationService firebaseNotificationService);
}
