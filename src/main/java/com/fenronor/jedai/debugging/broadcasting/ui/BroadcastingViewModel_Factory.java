/*
 * Creates BroadcastingViewModel objects for Dagger through a no-argument constructor: get()
 * returns a new view model on every call, while create() always hands back one shared factory.
 */
package com.fenronor.jedai.debugging.broadcasting.ui;

import dagger.internal.Factory;

public final class BroadcastingViewModel_Factory implements Factory<BroadcastingViewModel> {
  @Override
  public BroadcastingViewModel get() {
    return newInstance();
  }

  public static BroadcastingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BroadcastingViewModel newInstance() {
    return new BroadcastingViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Built when this holder class is first initialized, which happens on the first create() call.
     */
    static final BroadcastingViewModel_Factory INSTANCE = new BroadcastingViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
