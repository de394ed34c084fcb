/*
 * Produces TotalCheckViewModel objects for Dagger's Factory interface. The view model has no
 * constructor dependencies, so get() only constructs it and then injects the logger and analytics
 * through BaseViewModel_MembersInjector.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.total_check;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalCheckViewModel_Factory implements Factory<TotalCheckViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TotalCheckViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TotalCheckViewModel get() {
    // Construction comes before injection, so the constructor runs before the logger and analytics
    // are set. A new view model comes back on every call.
    TotalCheckViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers without calling them.
   */
  public static TotalCheckViewModel_Factory create(
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TotalCheckViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * No logger or analytics are set on this path.
   */
  public static TotalCheckViewModel newInstance() {
    return new TotalCheckViewModel();
  }
}
