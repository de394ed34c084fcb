package com.altevik.android.okko_driver.ui.crossale.fragment.shop;

import com.altevik.android.domain.interactor.OkkoDriverCrossSaleInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The shop's view model on the cross-sale interactor, then the BaseViewModel logger and analytics fields.
 */
public final class DriverCrossSaleShopViewModel_Factory implements Factory<DriverCrossSaleShopViewModel> {
  private final Provider<OkkoDriverCrossSaleInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public DriverCrossSaleShopViewModel_Factory(Provider<OkkoDriverCrossSaleInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriverCrossSaleShopViewModel get() {
    DriverCrossSaleShopViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static DriverCrossSaleShopViewModel_Factory create(
      Provider<OkkoDriverCrossSaleInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new DriverCrossSaleShopViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  public static DriverCrossSaleShopViewModel newInstance(OkkoDriverCrossSaleInteractor interactor) {
    return new DriverCrossSaleShopViewModel(interactor);
  }
}
