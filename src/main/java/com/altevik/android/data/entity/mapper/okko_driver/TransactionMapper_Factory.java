/*
 * Supplies TransactionMapper objects to Dagger; the mapper has no dependencies, so a single shared
 * factory is used and each get builds a new mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class TransactionMapper_Factory implements Factory<TransactionMapper> {
  @Override
  public TransactionMapper get() {
    return newInstance();
  }

  public static TransactionMapper_Factory create() {
    // The same factory is returned each time, created on first use of InstanceHolder.
    return InstanceHolder.getInstance();
  }

  public static TransactionMapper newInstance() {
    return new TransactionMapper();
  }

  public static final class InstanceHolder {
    private static final TransactionMapper_Factory INSTANCE = new TransactionMapper_Factory();

    private InstanceHolder() {}

    public static TransactionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
