/*
 * Dagger factory for PartnerAddressViewModelMapper. create hands out one shared factory from
 * InstanceHolder, and get constructs a new mapper per call.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class PartnerAddressViewModelMapper_Factory implements Factory<PartnerAddressViewModelMapper> {
  @Override
  public PartnerAddressViewModelMapper get() {
    return newInstance();
  }

  public static PartnerAddressViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerAddressViewModelMapper newInstance() {
    return new PartnerAddressViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final PartnerAddressViewModelMapper_Factory INSTANCE = new PartnerAddressViewModelMapper_Factory();
  }
}
