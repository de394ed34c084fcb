/*
 * Supplies OnlinePartnerCategoryEntityDataMapper to Dagger: get returns a fresh mapper from the
 * no-argument constructor each time, and create returns the single factory held by the nested
 * holder class.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class OnlinePartnerCategoryEntityDataMapper_Factory implements Factory<OnlinePartnerCategoryEntityDataMapper> {
  @Override
  public OnlinePartnerCategoryEntityDataMapper get() {
    return newInstance();
  }

  public static OnlinePartnerCategoryEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlinePartnerCategoryEntityDataMapper newInstance() {
    return new OnlinePartnerCategoryEntityDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first create call; later
     * calls reuse it.
     */
    private static final OnlinePartnerCategoryEntityDataMapper_Factory INSTANCE = new OnlinePartnerCategoryEntityDataMapper_Factory();

    private InstanceHolder() {}
  }
}
