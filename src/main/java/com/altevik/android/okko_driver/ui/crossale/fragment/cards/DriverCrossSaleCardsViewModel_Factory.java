/*
 * Gives Dagger a way to build DriverCrossSaleCardsViewModel. The factory stores three providers
 * and calls none of them until get(). get() builds the view model with the interactor, then sets
 * the logger and the analytics on it through BaseViewModel_MembersInjector. The instance it
 * returns is new on each call.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.cards;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverCrossSaleCardsViewModel_Factory implements Factory<DriverCrossSaleCardsViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public DriverCrossSaleCardsViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DriverCrossSaleCardsViewModel get() {
    // Constructor injection comes first because the member injectors need an object to write into.
    // Each provider is read once per call, so sharing across view models depends on each
    // provider's scope.
    DriverCrossSaleCardsViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static DriverCrossSaleCardsViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    // Creating the factory only stores the providers; it does not resolve any dependency.
    return new DriverCrossSaleCardsViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Sets only the interactor. The logger and analytics come from the member injection that get()
   * performs after this call.
   */
  public static DriverCrossSaleCardsViewModel newInstance(OkkoDriverInteractor interactor) {
    return new DriverCrossSaleCardsViewModel(interactor);
  }
}
