/*
 * Supplies TokaChargingActivityViewModel objects, which need no dependencies. create() hands out
 * one shared factory, while get() still builds a new view model on each call.
 */
package com.altevik.android.okko_driver.ui.toka.charging;

import dagger.internal.Factory;

public final class TokaChargingActivityViewModel_Factory implements Factory<TokaChargingActivityViewModel> {
  @Override
  public TokaChargingActivityViewModel get() {
    return newInstance();
  }

  public static TokaChargingActivityViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static TokaChargingActivityViewModel newInstance() {
    return new TokaChargingActivityViewModel();
  }

  /**
   * Class initialization creates INSTANCE once, on the first call to instance(), and the JVM makes
   * that setup thread-safe.
   */
  public abstract static class InstanceHolder {
    private static final TokaChargingActivityViewModel_Factory INSTANCE = new TokaChargingActivityViewModel_Factory();

    public static TokaChargingActivityViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
