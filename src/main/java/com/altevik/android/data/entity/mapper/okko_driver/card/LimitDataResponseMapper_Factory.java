/*
 * Lets Dagger obtain LimitDataResponseMapper objects, which need no dependencies.
 */
package com.altevik.android.data.entity.mapper.okko_driver.card;

import dagger.internal.Factory;

public final class LimitDataResponseMapper_Factory implements Factory<LimitDataResponseMapper> {
  @Override
  public LimitDataResponseMapper get() {
    return newInstance();
  }

  public static LimitDataResponseMapper_Factory create() {
    // Every caller gets the same factory, built by the holder class the first time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static LimitDataResponseMapper newInstance() {
    return new LimitDataResponseMapper();
  }

  private static final class InstanceHolder {
    private static final LimitDataResponseMapper_Factory INSTANCE = new LimitDataResponseMapper_Factory();
  }
}
