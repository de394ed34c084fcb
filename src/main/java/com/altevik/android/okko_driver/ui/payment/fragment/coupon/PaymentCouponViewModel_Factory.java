/*
 * Builds PaymentCouponViewModel objects through Dagger's Factory interface. The view model takes
 * no constructor arguments, so get() constructs it and then passes the logger and analytics from
 * their providers to BaseViewModel_MembersInjector. Each get() call returns a new instance.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.coupon;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCouponViewModel_Factory implements Factory<PaymentCouponViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public PaymentCouponViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentCouponViewModel get() {
    PaymentCouponViewModel instance = newInstance();
    // Both injections follow construction, so neither value is set while the constructor runs. The
    // providers are asked only here, once per get() call.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PaymentCouponViewModel_Factory create(
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new PaymentCouponViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Plain construction with no injection.
   */
  public static PaymentCouponViewModel newInstance() {
    return new PaymentCouponViewModel();
  }
}
