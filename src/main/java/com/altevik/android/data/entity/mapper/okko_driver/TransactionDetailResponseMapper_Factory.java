/*
 * Supplies TransactionDetailResponseMapper objects to Dagger; the mapper takes no arguments, so
 * one shared factory is used and each get returns a new mapper built by newInstance.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class TransactionDetailResponseMapper_Factory implements Factory<TransactionDetailResponseMapper> {
  @Override
  public TransactionDetailResponseMapper get() {
    return newInstance();
  }

  public static TransactionDetailResponseMapper_Factory create() {
    // The same factory comes back from every call, created once when InstanceHolder is first
    // loaded.
    return InstanceHolder.getInstance();
  }

  public static TransactionDetailResponseMapper newInstance() {
    return new TransactionDetailResponseMapper();
  }

  public static final class InstanceHolder {
    private static final TransactionDetailResponseMapper_Factory INSTANCE = new TransactionDetailResponseMapper_Factory();

    private InstanceHolder() {}

    public static TransactionDetailResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
