/*
 * Creates CardDetailsViewModel objects for Dagger. The interactor goes in through the constructor,
 * while the logger and analytics, which belong to the base view model, are set afterwards by
 * BaseViewModel_MembersInjector. Because of this split, a view model made with newInstance alone
 * lacks both base members until someone injects them.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.details;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDetailsViewModel_Factory implements Factory<CardDetailsViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public CardDetailsViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider, Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardDetailsViewModel get() {
    // Order matters: the instance must exist before the two inject calls can write into it, and
    // every call draws new values from all three providers.
    CardDetailsViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static CardDetailsViewModel_Factory create(
      Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new CardDetailsViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Only the constructor runs here; the logger and analytics stay unset unless get or a caller
   * injects them.
   */
  public static CardDetailsViewModel newInstance(OkkoDriverInteractor interactor) {
    return new CardDetailsViewModel(interactor);
  }
}
