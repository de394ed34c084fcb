/*
 * Builds CashBoxPaymentCardViewModel for Dagger. The view model's constructor takes no arguments,
 * so the only dependencies are the logger and analytics, which get sets through
 * BaseViewModel_MembersInjector on the new instance. Each call yields a separate view model.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.card;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashBoxPaymentCardViewModel_Factory implements Factory<CashBoxPaymentCardViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public CashBoxPaymentCardViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CashBoxPaymentCardViewModel get() {
    // Constructed first with no arguments; the two inject calls below then complete it, and
    // skipping them would leave the base logger and analytics unset.
    CashBoxPaymentCardViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static CashBoxPaymentCardViewModel_Factory create(
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new CashBoxPaymentCardViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Plain construction without any injection, unlike get.
   */
  public static CashBoxPaymentCardViewModel newInstance() {
    return new CashBoxPaymentCardViewModel();
  }
}
