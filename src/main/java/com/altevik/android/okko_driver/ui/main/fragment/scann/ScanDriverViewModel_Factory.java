/*
 * Creates ScanDriverViewModel objects from four providers. The payment and Toka interactors go to
 * the constructor. The logger and analytics objects are set afterwards as members through
 * BaseViewModel_MembersInjector. The get() method keeps that order, since member injection works
 * on an instance that already exists. The static create wraps the four providers into a factory,
 * and newInstance builds the view model from two ready interactors with no logger or analytics
 * set.
 */
package com.altevik.android.okko_driver.ui.main.fragment.scann;

import com.altevik.android.domain.interactor.OkkoDriverPaymentInteractor;
import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for generating instances of {@link ScanDriverViewModel}.
 */
public final class ScanDriverViewModel_Factory implements Factory<ScanDriverViewModel> {
  private final Provider<OkkoDriverPaymentInteractor> paymentInteractorProvider;

  private final Provider<OkkoDriverTokaInteractor> tokaInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public ScanDriverViewModel_Factory(Provider<OkkoDriverPaymentInteractor> paymentInteractorProvider,
      Provider<OkkoDriverTokaInteractor> tokaInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.tokaInteractorProvider = tokaInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScanDriverViewModel get() {
    // The payment interactor provider is asked before the Toka one, matching the constructor's
    // parameter order, and each get() asks all four providers anew.
    ScanDriverViewModel instance = newInstance(paymentInteractorProvider.get(), tokaInteractorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static ScanDriverViewModel_Factory create(
      Provider<OkkoDriverPaymentInteractor> paymentInteractorProvider,
      Provider<OkkoDriverTokaInteractor> tokaInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new ScanDriverViewModel_Factory(paymentInteractorProvider, tokaInteractorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Only the two interactors are passed, so an instance made here has no logger or analytics set
   * unless the caller injects them the way get() does.
   */
  public static ScanDriverViewModel newInstance(OkkoDriverPaymentInteractor paymentInteractor,
      OkkoDriverTokaInteractor tokaInteractor) {
    return new ScanDriverViewModel(paymentInteractor, tokaInteractor);
  }
}
