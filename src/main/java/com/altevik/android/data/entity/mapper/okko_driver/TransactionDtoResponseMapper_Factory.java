/*
 * Supplies TransactionDtoResponseMapper objects to Dagger; with no constructor arguments, one
 * shared factory serves all callers and each get returns a new mapper from newInstance.
 */
package com.altevik.android.data.entity.mapper.okko_driver;

import dagger.internal.Factory;

public final class TransactionDtoResponseMapper_Factory implements Factory<TransactionDtoResponseMapper> {
  @Override
  public TransactionDtoResponseMapper get() {
    return newInstance();
  }

  public static TransactionDtoResponseMapper_Factory create() {
    // Hands back the single factory that InstanceHolder creates when it is first loaded.
    return InstanceHolder.getInstance();
  }

  public static TransactionDtoResponseMapper newInstance() {
    return new TransactionDtoResponseMapper();
  }

  public static final class InstanceHolder {
    private static final TransactionDtoResponseMapper_Factory INSTANCE = new TransactionDtoResponseMapper_Factory();

    private InstanceHolder() {}

    public static TransactionDtoResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
