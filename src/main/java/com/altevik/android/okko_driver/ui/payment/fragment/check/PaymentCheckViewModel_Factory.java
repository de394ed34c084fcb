/*
 * Builds PaymentCheckViewModel objects through Dagger's Factory interface. get() takes the payment
 * interactor from its provider for the constructor, then hands the logger and analytics to
 * BaseViewModel_MembersInjector. Providers are stored but not called until get(), so each call
 * resolves its dependencies afresh and returns a new view model.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.check;

import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCheckViewModel_Factory implements Factory<PaymentCheckViewModel> {
  private final Provider<OkkoDriverPaymentInteractor> okkoInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public PaymentCheckViewModel_Factory(
      Provider<OkkoDriverPaymentInteractor> okkoInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.okkoInteractorProvider = okkoInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentCheckViewModel get() {
    // Constructor injection comes first. The logger and analytics are set only after the
    // constructor returns, so the view model's constructor cannot rely on them.
    PaymentCheckViewModel instance = newInstance(okkoInteractorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PaymentCheckViewModel_Factory create(
      Provider<OkkoDriverPaymentInteractor> okkoInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new PaymentCheckViewModel_Factory(okkoInteractorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Creates the view model without the two member injections, so its logger and analytics are not
   * set on this path.
   */
  public static PaymentCheckViewModel newInstance(OkkoDriverPaymentInteractor okkoInteractor) {
    return new PaymentCheckViewModel(okkoInteractor);
  }
}
