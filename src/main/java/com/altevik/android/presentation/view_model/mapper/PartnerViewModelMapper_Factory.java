/*
 * Provides PartnerViewModelMapper. A single factory kept in the holder is returned by create, and
 * get makes a new mapper each time.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class PartnerViewModelMapper_Factory implements Factory<PartnerViewModelMapper> {
  @Override
  public PartnerViewModelMapper get() {
    return newInstance();
  }

  public static PartnerViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerViewModelMapper newInstance() {
    return new PartnerViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final PartnerViewModelMapper_Factory INSTANCE = new PartnerViewModelMapper_Factory();
  }
}
