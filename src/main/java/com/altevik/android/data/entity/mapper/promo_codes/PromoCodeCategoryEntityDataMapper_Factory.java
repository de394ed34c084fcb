/*
 * Dagger factory for PromoCodeCategoryEntityDataMapper, which needs no dependencies: create()
 * returns one shared factory instance, and each get() call constructs a new mapper rather than
 * reusing one.
 */
package com.altevik.android.data.entity.mapper.promo_codes;

import dagger.internal.Factory;

public final class PromoCodeCategoryEntityDataMapper_Factory implements Factory<PromoCodeCategoryEntityDataMapper> {
  @Override
  public PromoCodeCategoryEntityDataMapper get() {
    return newInstance();
  }

  public static PromoCodeCategoryEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoCodeCategoryEntityDataMapper newInstance() {
    return new PromoCodeCategoryEntityDataMapper();
  }

  /**
   * The JVM initializes this nested holder on first use, giving a lazily built single factory
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PromoCodeCategoryEntityDataMapper_Factory INSTANCE = new PromoCodeCategoryEntityDataMapper_Factory();
  }
}
