/*
 * Builds a CashBoxPaymentTypeViewModel for Dagger from three providers. create() and the public
 * constructor only store the providers, so nothing is fetched until get() runs. get() builds the
 * view model with an interactor, then sets its logger and analytics through
 * BaseViewModel_MembersInjector before returning it.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.type;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashBoxPaymentTypeViewModel_Factory implements Factory<CashBoxPaymentTypeViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public CashBoxPaymentTypeViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashBoxPaymentTypeViewModel get() {
    // The constructor runs first because the member injectors need an existing instance. Each call
    // reads every provider again, so whether the interactor, logger or analytics are shared
    // between view models depends on how those providers are scoped.
    CashBoxPaymentTypeViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static CashBoxPaymentTypeViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new CashBoxPaymentTypeViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Only the interactor reaches the constructor; get() supplies the logger and analytics
   * afterwards.
   */
  public static CashBoxPaymentTypeViewModel newInstance(OkkoDriverInteractor interactor) {
    return new CashBoxPaymentTypeViewModel(interactor);
  }
}
