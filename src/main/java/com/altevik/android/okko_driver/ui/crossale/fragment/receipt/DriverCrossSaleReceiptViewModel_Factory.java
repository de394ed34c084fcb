package com.altevik.android.okko_driver.ui.crossale.fragment.receipt;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * An argument-free constructor, then the BaseViewModel logger and analytics fields.
 */
public final class DriverCrossSaleReceiptViewModel_Factory implements Factory<DriverCrossSaleReceiptViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public DriverCrossSaleReceiptViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriverCrossSaleReceiptViewModel get() {
    DriverCrossSaleReceiptViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static DriverCrossSaleReceiptViewModel_Factory create(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new DriverCrossSaleReceiptViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  public static DriverCrossSaleReceiptViewModel newInstance() {
    return new DriverCrossSaleReceiptViewModel();
  }
}
