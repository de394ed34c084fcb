/*
 * Builds CardsDriverViewModel objects for Dagger from three providers. get runs the constructor
 * with an interactor, then fills the logger and analytics members declared on the base view model
 * through BaseViewModel_MembersInjector. The static newInstance only runs the constructor, so
 * anything that calls it directly gets a view model with those base members unset.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsDriverViewModel_Factory implements Factory<CardsDriverViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public CardsDriverViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardsDriverViewModel get() {
    CardsDriverViewModel instance = newInstance(interactorProvider.get());
    // Member injection has to follow construction because it writes into the instance just
    // created. Every get asks each provider again, so whether objects are shared is decided by the
    // providers, not by this factory.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * The static create is the entry point used to wire the factory; it just stores the three
   * providers.
   */
  public static CardsDriverViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new CardsDriverViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  public static CardsDriverViewModel newInstance(OkkoDriverInteractor interactor) {
    return new CardsDriverViewModel(interactor);
  }
}
