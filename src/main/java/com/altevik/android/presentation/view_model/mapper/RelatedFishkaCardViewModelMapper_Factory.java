/*
 * Dagger factory for the related card mapper. newInstance() and get() build a new mapper per call,
 * and create() returns a single factory held by InstanceHolder.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class RelatedFishkaCardViewModelMapper_Factory
        implements Factory<RelatedFishkaCardViewModelMapper> {
  @Override
  public RelatedFishkaCardViewModelMapper get() {
    return newInstance();
  }

  public static RelatedFishkaCardViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static RelatedFishkaCardViewModelMapper newInstance() {
    return new RelatedFishkaCardViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Built once, when the holder class is first initialised through getInstance().
     */
    private static final RelatedFishkaCardViewModelMapper_Factory INSTANCE = new RelatedFishkaCardViewModelMapper_Factory();

    public static RelatedFishkaCardViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
