/*
 * Supplies TransactionsActivityViewModel instances through a factory with no dependencies. One
 * shared factory lives in a nested holder class, and each get() call builds a new view model.
 */
package com.altevik.android.okko_driver.ui.transactions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionsActivityViewModel_Factory implements Factory<TransactionsActivityViewModel> {
  @Override
  public TransactionsActivityViewModel get() {
    return newInstance();
  }

  public static TransactionsActivityViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static TransactionsActivityViewModel newInstance() {
    return new TransactionsActivityViewModel();
  }

  // The holder class is initialized, creating INSTANCE, only on the first instance() call, so
  // create() returns the same factory every time.
  public abstract static class InstanceHolder {
    private static final TransactionsActivityViewModel_Factory INSTANCE = new TransactionsActivityViewModel_Factory();

    public static TransactionsActivityViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
