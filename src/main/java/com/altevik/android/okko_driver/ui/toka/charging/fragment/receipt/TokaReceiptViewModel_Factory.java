/*
 * Supplies TokaReceiptViewModel objects to Dagger in two stages: newInstance constructs it with no
 * arguments, then BaseViewModel_MembersInjector sets the logger and analytics members, each value
 * fetched from its provider at the moment get runs.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.receipt;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaReceiptViewModel_Factory implements Factory<TokaReceiptViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TokaReceiptViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokaReceiptViewModel get() {
    TokaReceiptViewModel instance = newInstance();
    // Injection happens after the constructor returns, so any code in the constructor runs before
    // these two members are set.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point for the Dagger graph; the provider order here, logger then analytics,
   * matches the constructor.
   */
  public static TokaReceiptViewModel_Factory create(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TokaReceiptViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  public static TokaReceiptViewModel newInstance() {
    return new TokaReceiptViewModel();
  }
}
