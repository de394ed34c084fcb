/*
 * Supplies PaymentCardViewModelDelegate objects that take no dependencies. create returns one
 * shared factory kept in InstanceHolder, whose static field is set once when that class is first
 * used. Each get() or newInstance call builds a new delegate.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card.delegate;

import dagger.internal.Factory;

/**
 * A {@link Factory} for generating instances of {@link PaymentCardViewModelDelegate}.
 */
public final class PaymentCardViewModelDelegate_Factory implements Factory<PaymentCardViewModelDelegate> {
  @Override
  public PaymentCardViewModelDelegate get() {
    return newInstance();
  }

  public static PaymentCardViewModelDelegate_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static PaymentCardViewModelDelegate newInstance() {
    return new PaymentCardViewModelDelegate();
  }

  public abstract static class InstanceHolder {
    private static final PaymentCardViewModelDelegate_Factory INSTANCE = new PaymentCardViewModelDelegate_Factory();

    public static PaymentCardViewModelDelegate_Factory getInstance() {
      return INSTANCE;
    }
  }
}
