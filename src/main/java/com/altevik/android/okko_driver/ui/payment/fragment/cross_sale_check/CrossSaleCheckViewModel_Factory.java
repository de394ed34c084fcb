/*
 * Supplies CrossSaleCheckViewModel objects to Dagger. get() makes a new view model with the
 * no-argument constructor, then injects the logger and then the analytics through
 * BaseViewModel_MembersInjector.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.cross_sale_check;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrossSaleCheckViewModel_Factory implements Factory<CrossSaleCheckViewModel> {
  /**
   * Queried once per get() call rather than at construction, so the factory can exist before a
   * logger is available.
   */
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public CrossSaleCheckViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CrossSaleCheckViewModel get() {
    CrossSaleCheckViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Static helper equivalent to the public constructor; neither provider is touched here.
   */
  public static CrossSaleCheckViewModel_Factory create(
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new CrossSaleCheckViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Returns a bare instance without logger or analytics set.
   */
  public static CrossSaleCheckViewModel newInstance() {
    return new CrossSaleCheckViewModel();
  }
}
