/*
 * Declares the member-injection entry point through which a DeleteAccountDialog gets its injected
 * fields.
 */
package ru.zalmevia.motivation.ui.profilesettings.deleteaccount;

public interface DeleteAccountDialog_GeneratedInjector {
  void injectDeleteAccountDialog(DeleteAccountDialog deleteAccountDialog);
}
