/*
 * Dagger factory for the presents mapper. It returns a new mapper from get() and newInstance(),
 * and one shared factory from create().
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class PresentsViewModelMapper_Factory
        implements Factory<PresentsViewModelMapper> {
  @Override
  public PresentsViewModelMapper get() {
    return newInstance();
  }

  public static PresentsViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PresentsViewModelMapper newInstance() {
    return new PresentsViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Lives in a holder class, so it is constructed on the first call to getInstance() and reused
     * afterwards.
     */
    private static final PresentsViewModelMapper_Factory INSTANCE = new PresentsViewModelMapper_Factory();

    public static PresentsViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
