/*
 * Builds TokaCardPaymentViewModel objects for Dagger from three providers. newInstance passes the
 * Toka interactor to the constructor, and afterwards BaseViewModel_MembersInjector sets the logger
 * and analytics as members. Each get call asks every provider again and returns a new view model.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.card_payment;

import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaCardPaymentViewModel_Factory implements Factory<TokaCardPaymentViewModel> {
  private final Provider<OkkoDriverTokaInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public TokaCardPaymentViewModel_Factory(Provider<OkkoDriverTokaInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokaCardPaymentViewModel get() {
    // The interactor is resolved first because the object cannot be constructed without it; the
    // logger and analytics can only be injected once an instance exists.
    TokaCardPaymentViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static TokaCardPaymentViewModel_Factory create(
      Provider<OkkoDriverTokaInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TokaCardPaymentViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Takes the interactor as its only argument and injects no members; get adds the logger and
   * analytics afterwards.
   */
  public static TokaCardPaymentViewModel newInstance(OkkoDriverTokaInteractor interactor) {
    return new TokaCardPaymentViewModel(interactor);
  }
}
