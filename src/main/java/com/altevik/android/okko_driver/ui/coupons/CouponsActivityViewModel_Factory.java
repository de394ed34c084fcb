/*
 * Supplies CouponsActivityViewModel for Dagger with no dependencies. create() always returns the
 * one factory held by InstanceHolder, while each get() call builds a new view model.
 */
package com.altevik.android.okko_driver.ui.coupons;

import dagger.internal.Factory;

public final class CouponsActivityViewModel_Factory implements Factory<CouponsActivityViewModel> {
  @Override
  public CouponsActivityViewModel get() {
    return newInstance();
  }

  public static CouponsActivityViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static CouponsActivityViewModel newInstance() {
    return new CouponsActivityViewModel();
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, under the JVM's class-initialization rules.
     */
    private static final CouponsActivityViewModel_Factory INSTANCE = new CouponsActivityViewModel_Factory();

    public static CouponsActivityViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
