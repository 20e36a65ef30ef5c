/*
 * Declares the member-injection method that fills a PromoCodeTermsDialogFragment's injected
 * fields.
 */
package ru.zalmevia.motivation.ui.bonuses.promocodeterms;

public interface PromoCodeTermsDialogFragment_GeneratedInjector {
  void injectPromoCodeTermsDialogFragment(PromoCodeTermsDialogFragment promoCodeTermsDialogFragment);
}
