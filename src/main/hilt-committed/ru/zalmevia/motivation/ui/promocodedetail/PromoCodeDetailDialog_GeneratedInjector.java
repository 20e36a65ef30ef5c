/*
 * Declares the hook through which Hilt injects dependencies into a PromoCodeDetailDialog.
 */
package ru.zalmevia.motivation.ui.promocodedetail;

public interface PromoCodeDetailDialog_GeneratedInjector {
  void injectPromoCodeDetailDialog(PromoCodeDetailDialog promoCodeDetailDialog);
}
