/*
 * Builds PaymentProcessViewModel objects for Dagger. get() takes the payment interactor from its
 * provider for the constructor, then sets the logger and analytics on the finished object through
 * BaseViewModel_MembersInjector. The three providers are stored by the constructor or by create().
 * They are only called inside get(), once each per call, so every call yields a new view model.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.payment;

import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProcessViewModel_Factory implements Factory<PaymentProcessViewModel> {
  private final Provider<OkkoDriverPaymentInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public PaymentProcessViewModel_Factory(
      Provider<OkkoDriverPaymentInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentProcessViewModel get() {
    // The interactor is the only constructor argument. The logger and analytics are injected
    // afterwards, so they are not yet set while the constructor runs.
    PaymentProcessViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PaymentProcessViewModel_Factory create(
      Provider<OkkoDriverPaymentInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new PaymentProcessViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Skips member injection, leaving the logger and analytics unset.
   */
  public static PaymentProcessViewModel newInstance(OkkoDriverPaymentInteractor interactor) {
    return new PaymentProcessViewModel(interactor);
  }
}
