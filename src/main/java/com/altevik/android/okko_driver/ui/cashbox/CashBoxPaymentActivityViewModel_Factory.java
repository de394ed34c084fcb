/*
 * Produces CashBoxPaymentActivityViewModel for Dagger from a single interactor provider; unlike
 * the factories that also fill base view model members, get only calls the constructor, so no
 * logger or analytics is injected.
 */
package com.altevik.android.okko_driver.ui.cashbox;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashBoxPaymentActivityViewModel_Factory implements Factory<CashBoxPaymentActivityViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  public CashBoxPaymentActivityViewModel_Factory(
      Provider<OkkoDriverInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CashBoxPaymentActivityViewModel get() {
    // The provider is asked on each call, so successive view models share an interactor only if
    // that provider is scoped to do so.
    return newInstance(interactorProvider.get());
  }

  public static CashBoxPaymentActivityViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider) {
    return new CashBoxPaymentActivityViewModel_Factory(interactorProvider);
  }

  public static CashBoxPaymentActivityViewModel newInstance(OkkoDriverInteractor interactor) {
    return new CashBoxPaymentActivityViewModel(interactor);
  }
}
