/*
 * Dagger factory for the fiscal transaction mapper. get() creates a fresh mapper through
 * newInstance(), and create() returns one shared factory.
 */
package com.altevik.android.presentation.view_model.mapper;

import dagger.internal.Factory;

public final class TransactionFiscalViewModelMapper_Factory
        implements Factory<TransactionFiscalViewModelMapper> {
  @Override
  public TransactionFiscalViewModelMapper get() {
    return newInstance();
  }

  public static TransactionFiscalViewModelMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TransactionFiscalViewModelMapper newInstance() {
    return new TransactionFiscalViewModelMapper();
  }

  public abstract static class InstanceHolder {
    /**
     * Held in a nested class, so it is built once, on the first getInstance() call.
     */
    private static final TransactionFiscalViewModelMapper_Factory INSTANCE = new TransactionFiscalViewModelMapper_Factory();

    public static TransactionFiscalViewModelMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
