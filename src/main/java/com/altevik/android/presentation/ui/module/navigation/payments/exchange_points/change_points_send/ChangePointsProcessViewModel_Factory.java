/*
 * Assembles a ChangePointsProcessViewModel for dependency injection: get resolves six providers
 * into the view model's constructor, then resolves the seventh and passes that logger to the base
 * view model's member injector. create packs the seven providers into a factory, and newInstance
 * runs the constructor step on its own for callers that already hold the six arguments, leaving
 * the logger uninjected. Each get call yields a new view model, and the stored providers are the
 * only state.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.exchange_points.change_points_send;

import android.app.Application;

import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.TransferPointsInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.ExchangePointsAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePointsProcessViewModel_Factory implements Factory<ChangePointsProcessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<TransferPointsInteractor> transferPointsInteractorProvider;

  private final Provider<ExchangePointsAnalytics> exchangeAnalyticsProvider;

  /**
   * Kept apart from the constructor providers because its value is applied only after the view
   * model has been constructed.
   */
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  /**
   * Accepts the providers without checking them; a null one surfaces as a NullPointerException the
   * first time get runs.
   */
  public ChangePointsProcessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<TransferPointsInteractor> transferPointsInteractorProvider,
      Provider<ExchangePointsAnalytics> exchangeAnalyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.transferPointsInteractorProvider = transferPointsInteractorProvider;
    this.exchangeAnalyticsProvider = exchangeAnalyticsProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public ChangePointsProcessViewModel get() {
    // Argument order must match the view model constructor: application, info messages, card,
    // profile, transfer points, then analytics. Java evaluates the arguments left to right, so any
    // side effect of resolving one provider happens before the next is resolved.
    ChangePointsProcessViewModel instance = newInstance(applicationProvider.get(), infoMessagesInteractorProvider.get(), fishkaCardInteractorProvider.get(), profileInteractorProvider.get(), transferPointsInteractorProvider.get(), exchangeAnalyticsProvider.get());
    // Runs after construction, so the view model's constructor cannot rely on the logger that the
    // base class receives here.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static ChangePointsProcessViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<TransferPointsInteractor> transferPointsInteractorProvider,
      Provider<ExchangePointsAnalytics> exchangeAnalyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new ChangePointsProcessViewModel_Factory(applicationProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, profileInteractorProvider, transferPointsInteractorProvider, exchangeAnalyticsProvider, fenronorLoggerProvider);
  }

  /**
   * Creates the view model without the logger, so the base logger is never injected on this path
   * unless the caller injects it afterwards.
   */
  public static ChangePointsProcessViewModel newInstance(Application application,
      InfoMessagesInteractor infoMessagesInteractor, FishkaCardInteractor fishkaCardInteractor,
      ProfileInteractor profileInteractor, TransferPointsInteractor transferPointsInteractor,
      ExchangePointsAnalytics exchangeAnalytics) {
    return new ChangePointsProcessViewModel(application, infoMessagesInteractor, fishkaCardInteractor, profileInteractor, transferPointsInteractor, exchangeAnalytics);
  }
}
