/*
 * Dagger Factory for PromoCodeTermsStore, which is constructed with no dependencies.
 */
package ru.zalmevia.motivation.data.datasource;

import dagger.internal.Factory;

public final class PromoCodeTermsStore_Factory implements Factory<PromoCodeTermsStore> {
  @Override
  public PromoCodeTermsStore get() {
    return newInstance();
  }

  /**
   * Returns the single factory held by InstanceHolder; repeated calls give the same object.
   */
  public static PromoCodeTermsStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeTermsStore newInstance() {
    return new PromoCodeTermsStore();
  }

  private static final class InstanceHolder {
    private static final PromoCodeTermsStore_Factory INSTANCE = new PromoCodeTermsStore_Factory();
  }
}
