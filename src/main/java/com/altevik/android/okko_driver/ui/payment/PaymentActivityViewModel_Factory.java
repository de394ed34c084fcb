/*
 * Supplies PaymentActivityViewModel objects by taking an interactor from one provider on each
 * get() call and passing it to the constructor. Unlike the other view model factories here, it
 * sets no logger or analytics members afterwards.
 */
package com.altevik.android.okko_driver.ui.payment;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentActivityViewModel_Factory implements Factory<PaymentActivityViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  public PaymentActivityViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PaymentActivityViewModel get() {
    // A new view model is built on every call, and no instance is cached here.
    return newInstance(interactorProvider.get());
  }

  public static PaymentActivityViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider) {
    return new PaymentActivityViewModel_Factory(interactorProvider);
  }

  public static PaymentActivityViewModel newInstance(OkkoDriverInteractor interactor) {
    return new PaymentActivityViewModel(interactor);
  }
}
