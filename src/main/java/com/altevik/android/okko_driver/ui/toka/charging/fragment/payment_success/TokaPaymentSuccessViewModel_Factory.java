/*
 * Creates TokaPaymentSuccessViewModel objects for Dagger. get builds one with the no-argument
 * constructor, then sets the logger and analytics members declared on the base view model through
 * BaseViewModel_MembersInjector, using values pulled from the two stored providers.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.payment_success;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaPaymentSuccessViewModel_Factory implements Factory<TokaPaymentSuccessViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TokaPaymentSuccessViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokaPaymentSuccessViewModel get() {
    // A fresh view model is built on every get call, and only the providers decide whether the
    // logger and analytics objects handed in are shared between instances.
    TokaPaymentSuccessViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static TokaPaymentSuccessViewModel_Factory create(
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TokaPaymentSuccessViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Performs no member injection; get adds the logger and analytics after this call returns.
   */
  public static TokaPaymentSuccessViewModel newInstance() {
    return new TokaPaymentSuccessViewModel();
  }
}
