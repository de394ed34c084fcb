/*
 * Supplies PrizeItemResponseMapper instances for dependency injection. create() hands out one
 * shared factory kept in a holder class. Each get() builds a fresh mapper through newInstance(),
 * since the mapper needs no dependencies.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link PrizeItemResponseMapper}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrizeItemResponseMapper_Factory implements Factory<PrizeItemResponseMapper> {
  @Override
  public PrizeItemResponseMapper get() {
    return newInstance();
  }

  public static PrizeItemResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrizeItemResponseMapper newInstance() {
    return new PrizeItemResponseMapper();
  }

  // The JVM initializes this holder class, and so INSTANCE, only once, the first time create()
  // reads INSTANCE.
  public static final class InstanceHolder {
    private static final PrizeItemResponseMapper_Factory INSTANCE = new PrizeItemResponseMapper_Factory();

    private InstanceHolder() {}
  }
}
