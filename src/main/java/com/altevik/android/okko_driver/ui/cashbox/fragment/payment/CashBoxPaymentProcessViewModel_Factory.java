/*
 * Builds CashBoxPaymentProcessViewModel objects for Dagger. Unlike the card factories, the
 * constructor takes an OkkoDriverPaymentInteractor rather than the general driver interactor. get
 * constructs the view model with that interactor and then sets the base logger and analytics
 * through BaseViewModel_MembersInjector, so a fully prepared instance comes only from get.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.payment;

import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashBoxPaymentProcessViewModel_Factory implements Factory<CashBoxPaymentProcessViewModel> {
  /**
   * Payment interactor source; a wrong binding here would surface when get first asks for it, not
   * at factory creation.
   */
  private final Provider<OkkoDriverPaymentInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public CashBoxPaymentProcessViewModel_Factory(
      Provider<OkkoDriverPaymentInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashBoxPaymentProcessViewModel get() {
    // Construction must come before the two inject calls, which write into this instance; each
    // call pulls fresh values from all three providers.
    CashBoxPaymentProcessViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is asked for a value until get runs.
   */
  public static CashBoxPaymentProcessViewModel_Factory create(
      Provider<OkkoDriverPaymentInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new CashBoxPaymentProcessViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Runs the constructor alone, leaving the logger and analytics of the base view model unset.
   */
  public static CashBoxPaymentProcessViewModel newInstance(OkkoDriverPaymentInteractor interactor) {
    return new CashBoxPaymentProcessViewModel(interactor);
  }
}
