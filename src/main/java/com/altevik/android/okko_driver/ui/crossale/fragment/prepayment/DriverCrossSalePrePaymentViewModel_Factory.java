package com.altevik.android.okko_driver.ui.crossale.fragment.prepayment;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * An argument-free constructor, then the BaseViewModel logger and analytics fields.
 */
public final class DriverCrossSalePrePaymentViewModel_Factory implements Factory<DriverCrossSalePrePaymentViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public DriverCrossSalePrePaymentViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriverCrossSalePrePaymentViewModel get() {
    DriverCrossSalePrePaymentViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static DriverCrossSalePrePaymentViewModel_Factory create(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new DriverCrossSalePrePaymentViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  public static DriverCrossSalePrePaymentViewModel newInstance() {
    return new DriverCrossSalePrePaymentViewModel();
  }
}
