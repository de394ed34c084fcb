/*
 * Builds ChoosePartnerViewModel instances for dependency injection in two steps: get resolves the
 * application, transfer points interactor, shared prefs manager and exchange analytics into the
 * constructor, then hands the resolved logger to the base view model's member injector. create
 * wraps the five providers into a factory, and newInstance performs just the constructor step.
 * Every get produces a new view model.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.chose_partner;

import android.app.Application;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.TransferPointsInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePartnerViewModel_Factory implements Factory<ChoosePartnerViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TransferPointsInteractor> transferPointsInteractorProvider;

  /**
   * Supplies the shared prefs manager that the view model receives as its third constructor
   * argument.
   */
  private final Provider<SharedPrefsDataManager> sharedPreferencesDataManagerProvider;

  private final Provider<ExchangePointsAnalytics> exchangeAnalyticsProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public ChoosePartnerViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TransferPointsInteractor> transferPointsInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesDataManagerProvider,
      Provider<ExchangePointsAnalytics> exchangeAnalyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.transferPointsInteractorProvider = transferPointsInteractorProvider;
    this.sharedPreferencesDataManagerProvider = sharedPreferencesDataManagerProvider;
    this.exchangeAnalyticsProvider = exchangeAnalyticsProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public ChoosePartnerViewModel get() {
    // Providers are resolved in constructor order; if any of the four is null, the call throws
    // before a view model exists.
    ChoosePartnerViewModel instance = newInstance(applicationProvider.get(), transferPointsInteractorProvider.get(), sharedPreferencesDataManagerProvider.get(), exchangeAnalyticsProvider.get());
    // Logger injection comes last, so the constructor runs before the logger is injected.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static ChoosePartnerViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TransferPointsInteractor> transferPointsInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPreferencesDataManagerProvider,
      Provider<ExchangePointsAnalytics> exchangeAnalyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new ChoosePartnerViewModel_Factory(applicationProvider, transferPointsInteractorProvider, sharedPreferencesDataManagerProvider, exchangeAnalyticsProvider, fenronorLoggerProvider);
  }

  /**
   * Omits the logger, so a view model made here has no injected logger unless the caller injects
   * one.
   */
  public static ChoosePartnerViewModel newInstance(Application application,
      TransferPointsInteractor transferPointsInteractor,
      SharedPrefsDataManager sharedPreferencesDataManager,
      ExchangePointsAnalytics exchangeAnalytics) {
    return new ChoosePartnerViewModel(application, transferPointsInteractor, sharedPreferencesDataManager, exchangeAnalytics);
  }
}
