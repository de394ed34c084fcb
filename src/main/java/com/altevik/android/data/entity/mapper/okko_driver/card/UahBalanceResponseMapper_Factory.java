/*
 * Lets Dagger obtain UahBalanceResponseMapper objects, which take no constructor arguments.
 */
package com.altevik.android.data.entity.mapper.okko_driver.card;

import dagger.internal.Factory;

public final class UahBalanceResponseMapper_Factory implements Factory<UahBalanceResponseMapper> {
  @Override
  public UahBalanceResponseMapper get() {
    return newInstance();
  }

  public static UahBalanceResponseMapper_Factory create() {
    // The holder class makes one shared factory on first use, and create returns that same object
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static UahBalanceResponseMapper newInstance() {
    return new UahBalanceResponseMapper();
  }

  private static final class InstanceHolder {
    private static final UahBalanceResponseMapper_Factory INSTANCE = new UahBalanceResponseMapper_Factory();
  }
}
