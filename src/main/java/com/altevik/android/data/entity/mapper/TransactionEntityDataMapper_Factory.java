/*
 * Dagger factory for the transaction mapper. There is one shared factory from create, and get
 * produces a new mapper every time.
 */
package com.altevik.android.data.entity.mapper;

import dagger.internal.Factory;

public final class TransactionEntityDataMapper_Factory implements Factory<TransactionEntityDataMapper> {
  @Override
  public TransactionEntityDataMapper get() {
    return newInstance();
  }

  public static TransactionEntityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionEntityDataMapper newInstance() {
    return new TransactionEntityDataMapper();
  }

  /**
   * Class-holder idiom that builds the factory lazily on first access and lets the JVM guarantee a
   * single instance.
   */
  private static final class InstanceHolder {
    static final TransactionEntityDataMapper_Factory INSTANCE = new TransactionEntityDataMapper_Factory();
  }
}
