/*
 * Supplies TokaChoseConnectorViewModel to Dagger. get constructs the view model with the Toka
 * interactor as a constructor argument, then fills the logger and analytics members of the base
 * view model through BaseViewModel_MembersInjector. Nothing is cached, so each call pulls from the
 * providers and yields a separate instance.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.connector;

import com.altevik.android.domain.interactor.OkkoDriverTokaInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokaChoseConnectorViewModel_Factory implements Factory<TokaChoseConnectorViewModel> {
  private final Provider<OkkoDriverTokaInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  /**
   * Providers are kept unresolved, so no dependency is obtained until get is called.
   */
  public TokaChoseConnectorViewModel_Factory(Provider<OkkoDriverTokaInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokaChoseConnectorViewModel get() {
    // Constructor injection comes first and member injection second, so the constructor can use
    // the interactor but runs before the logger and analytics are set.
    TokaChoseConnectorViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static TokaChoseConnectorViewModel_Factory create(
      Provider<OkkoDriverTokaInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new TokaChoseConnectorViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  public static TokaChoseConnectorViewModel newInstance(OkkoDriverTokaInteractor interactor) {
    return new TokaChoseConnectorViewModel(interactor);
  }
}
