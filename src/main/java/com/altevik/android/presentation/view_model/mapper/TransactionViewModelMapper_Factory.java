/*
 * Dagger factory for the transaction mapper. It creates a new mapper per get() or newInstance()
 * call, and create() returns a single factory instance.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class TransactionViewModelMapper_Factory
        implements Factory<TransactionViewModelMapper> {
  @Override
  public TransactionViewModelMapper get() {
    return newInstance();
  }

  public static TransactionViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TransactionViewModelMapper newInstance() {
    return new TransactionViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Constructed lazily by class initialisation of InstanceHolder and shared by every create()
     * call.
     */
    private static final TransactionViewModelMapper_Factory INSTANCE = new TransactionViewModelMapper_Factory();

    public static TransactionViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
