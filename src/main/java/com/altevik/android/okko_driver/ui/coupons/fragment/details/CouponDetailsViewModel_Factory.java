/*
 * Produces a CouponDetailsViewModel for Dagger. The factory keeps providers for the interactor,
 * logger and analytics, and reads them only inside get(). get() constructs the view model with the
 * interactor and then hands it the logger and analytics through the base view model's member
 * injector. newInstance can build an instance directly but sets only the interactor.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.details;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponDetailsViewModel_Factory implements Factory<CouponDetailsViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public CouponDetailsViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CouponDetailsViewModel get() {
    // Members are injected after construction, so the logger and analytics are not available
    // inside the view model's constructor. Every get() call asks each provider again and returns a
    // new view model.
    CouponDetailsViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static CouponDetailsViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    // Wraps the three providers without calling them, so creating the factory has no side effects.
    return new CouponDetailsViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  public static CouponDetailsViewModel newInstance(OkkoDriverInteractor interactor) {
    return new CouponDetailsViewModel(interactor);
  }
}
