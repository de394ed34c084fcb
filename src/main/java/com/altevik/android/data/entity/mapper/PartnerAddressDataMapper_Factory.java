/*
 * Dagger factory for the partner address mapper: get returns a new mapper per call via
 * newInstance, and create gives back one shared factory.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class PartnerAddressDataMapper_Factory implements Factory<PartnerAddressDataMapper> {
  @Override
  public PartnerAddressDataMapper get() {
    return newInstance();
  }

  public static PartnerAddressDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerAddressDataMapper newInstance() {
    return new PartnerAddressDataMapper();
  }

  public static final class InstanceHolder {
    /**
     * Built once when InstanceHolder is first loaded by create.
     */
    private static final PartnerAddressDataMapper_Factory INSTANCE = new PartnerAddressDataMapper_Factory();

    private InstanceHolder() {}
  }
}
