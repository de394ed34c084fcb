/*
 * Dagger factory for OfferViewModelMapper. create() hands out the single factory held in
 * InstanceHolder, and each get() returns a new mapper built with no dependencies.
 */
package com.altevik.android.presentation.view_model.mapper.offer;

import dagger.internal.Factory;

public final class OfferViewModelMapper_Factory implements Factory<OfferViewModelMapper> {
  @Override
  public OfferViewModelMapper get() {
    return newInstance();
  }

  public static OfferViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static OfferViewModelMapper newInstance() {
    return new OfferViewModelMapper();
  }

  public abstract static class InstanceHolder {
    private static final OfferViewModelMapper_Factory INSTANCE = new OfferViewModelMapper_Factory();

    public static OfferViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
