/*
 * Provides TokaPaymentActivityViewModel to Dagger. Because it has no dependencies, create returns
 * one shared factory, while each get still builds a new view model.
 */
package com.altevik.android.okko_driver.ui.toka.payment;

import dagger.internal.Factory;

public final class TokaPaymentActivityViewModel_Factory implements Factory<TokaPaymentActivityViewModel> {
  @Override
  public TokaPaymentActivityViewModel get() {
    return newInstance();
  }

  public static TokaPaymentActivityViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TokaPaymentActivityViewModel newInstance() {
    return new TokaPaymentActivityViewModel();
  }

  /**
   * The holder class is initialized on first access, so the shared factory is created lazily.
   */
  public abstract static class InstanceHolder {
    private static final TokaPaymentActivityViewModel_Factory INSTANCE = new TokaPaymentActivityViewModel_Factory();

    public static TokaPaymentActivityViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
