/*
 * Dagger factory for OnlinePartnerCategoryViewModelMapper. The holder class keeps a single factory
 * that create hands out each time, and each get call returns a newly constructed mapper.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class OnlinePartnerCategoryViewModelMapper_Factory implements Factory<OnlinePartnerCategoryViewModelMapper> {
  @Override
  public OnlinePartnerCategoryViewModelMapper get() {
    return newInstance();
  }

  public static OnlinePartnerCategoryViewModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnlinePartnerCategoryViewModelMapper newInstance() {
    return new OnlinePartnerCategoryViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final OnlinePartnerCategoryViewModelMapper_Factory INSTANCE = new OnlinePartnerCategoryViewModelMapper_Factory();
  }
}
