/*
 * Supplies DriverCrossSaleActivityViewModel for Dagger without any providers. create() hands out
 * the single factory held in InstanceHolder, and each get() still constructs a new view model.
 */
package com.altevik.android.okko_driver.ui.crossale;

import dagger.internal.Factory;

public final class DriverCrossSaleActivityViewModel_Factory implements Factory<DriverCrossSaleActivityViewModel> {
  @Override
  public DriverCrossSaleActivityViewModel get() {
    return newInstance();
  }

  public static DriverCrossSaleActivityViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static DriverCrossSaleActivityViewModel newInstance() {
    return new DriverCrossSaleActivityViewModel();
  }

  public abstract static class InstanceHolder {
    /**
     * The factory has no state, so this one object can serve all callers.
     */
    private static final DriverCrossSaleActivityViewModel_Factory INSTANCE = new DriverCrossSaleActivityViewModel_Factory();

    public static DriverCrossSaleActivityViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
