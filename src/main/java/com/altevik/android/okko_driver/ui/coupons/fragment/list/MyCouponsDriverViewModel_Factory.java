/*
 * Creates MyCouponsDriverViewModel instances for Dagger. The three providers passed to create() or
 * the constructor are only stored. On each get() the interactor is fetched and passed to the
 * constructor, and then the logger and analytics are fetched and set on the finished instance
 * through BaseViewModel_MembersInjector.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponsDriverViewModel_Factory implements Factory<MyCouponsDriverViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public MyCouponsDriverViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyCouponsDriverViewModel get() {
    // Construction must come before member injection, because the injectors write into an existing
    // object. A fresh instance comes back from each call, while the injected objects are as shared
    // as their providers make them.
    MyCouponsDriverViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static MyCouponsDriverViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new MyCouponsDriverViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Skips member injection, so the caller must set the logger and analytics if they are needed.
   */
  public static MyCouponsDriverViewModel newInstance(OkkoDriverInteractor interactor) {
    return new MyCouponsDriverViewModel(interactor);
  }
}
