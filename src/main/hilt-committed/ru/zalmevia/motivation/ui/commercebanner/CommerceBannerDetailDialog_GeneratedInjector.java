package ru.zalmevia.motivation.ui.commercebanner;

/**
 * Declares the method through which the dependency graph fills a CommerceBannerDetailDialog's
 * injected members.
 */
public interface CommerceBannerDetailDialog_GeneratedInjector {
  void injectCommerceBannerDetailDialog(CommerceBannerDetailDialog commerceBannerDetailDialog);
}
