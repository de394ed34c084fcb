package com.altevik.android.okko_driver.ui.crossale.fragment.payment;

import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The payment process's view model on the cross-sale interactor, then the BaseViewModel logger and analytics fields.
 */
public final class DriverCrossSalePaymentProcessViewModel_Factory implements Factory<DriverCrossSalePaymentProcessViewModel> {
  private final Provider<OkkoDriverCrossSaleInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public DriverCrossSalePaymentProcessViewModel_Factory(Provider<OkkoDriverCrossSaleInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriverCrossSalePaymentProcessViewModel get() {
    DriverCrossSalePaymentProcessViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static DriverCrossSalePaymentProcessViewModel_Factory create(
      Provider<OkkoDriverCrossSaleInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new DriverCrossSalePaymentProcessViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  public static DriverCrossSalePaymentProcessViewModel newInstance(OkkoDriverCrossSaleInteractor interactor) {
    return new DriverCrossSalePaymentProcessViewModel(interactor);
  }
}
