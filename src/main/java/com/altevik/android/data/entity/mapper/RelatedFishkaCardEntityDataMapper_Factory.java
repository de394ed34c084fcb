/*
 * Dagger factory for the related Fishka card mapper. Every get call constructs a fresh mapper
 * through newInstance, while the factory itself is shared.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class RelatedFishkaCardEntityDataMapper_Factory implements Factory<RelatedFishkaCardEntityDataMapper> {
  @Override
  public RelatedFishkaCardEntityDataMapper get() {
    return newInstance();
  }

  public static RelatedFishkaCardEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedFishkaCardEntityDataMapper newInstance() {
    return new RelatedFishkaCardEntityDataMapper();
  }

  /**
   * Holds the single factory, created lazily the first time create touches this class.
   */
  private static final class InstanceHolder {
    static final RelatedFishkaCardEntityDataMapper_Factory INSTANCE = new RelatedFishkaCardEntityDataMapper_Factory();
  }
}
