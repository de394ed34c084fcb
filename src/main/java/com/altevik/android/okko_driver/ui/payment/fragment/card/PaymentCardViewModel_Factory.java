/*
 * Produces PaymentCardViewModel objects. Each get() call takes a delegate from its provider and
 * builds the view model around it. It then sets the logger and analytics through
 * BaseViewModel_MembersInjector, in that order because the member setters need an existing
 * instance. The static create bundles the three providers into a factory, and newInstance builds
 * from a delegate the caller already has.
 */
package com.altevik.android.okko_driver.ui.payment.fragment.card;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;
import com.altevik.android.okko_driver.ui.payment.fragment.card.delegate.PaymentCardViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardViewModel_Factory implements Factory<PaymentCardViewModel> {
  private final Provider<PaymentCardViewModelDelegate> delegateProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public PaymentCardViewModel_Factory(Provider<PaymentCardViewModelDelegate> delegateProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.delegateProvider = delegateProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PaymentCardViewModel get() {
    // Each call asks the delegate provider again, so whether two view models share a delegate
    // depends on how that provider is bound, not on this factory.
    PaymentCardViewModel instance = newInstance(delegateProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PaymentCardViewModel_Factory create(
      Provider<PaymentCardViewModelDelegate> delegateProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new PaymentCardViewModel_Factory(delegateProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Returns a view model with only the delegate set; the logger and analytics members stay unset
   * unless they are injected as in get().
   */
  public static PaymentCardViewModel newInstance(PaymentCardViewModelDelegate delegate) {
    return new PaymentCardViewModel(delegate);
  }
}
