/*
 * Dagger factory that builds PromoCodeDetailsViewModel from seven providers. The constructor and
 * create only store the providers, and nothing is resolved until get runs. get first builds the
 * view model through newInstance with six constructor dependencies. It then sets the logger
 * through the base view model members injector and returns the finished instance.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details;

import android.app.Application;

import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.analytics.PromoCodesAnalyticsImpl;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeDetailsViewModel_Factory implements Factory<PromoCodeDetailsViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get asks them again. Whether two view
   * models share a dependency depends on how that provider is scoped.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PromoCodesInteractor> promoCodesInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<RewardInteractor> rewardInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PromoCodesAnalyticsImpl> promoCodesAnalyticsProvider;

  /**
   * The logger is the only dependency not passed to the constructor. get injects it as a member of
   * the base view model after the instance is built.
   */
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public PromoCodeDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PromoCodesAnalyticsImpl> promoCodesAnalyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.promoCodesInteractorProvider = promoCodesInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.rewardInteractorProvider = rewardInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.promoCodesAnalyticsProvider = promoCodesAnalyticsProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public PromoCodeDetailsViewModel get() {
    // Each provider is queried exactly once per get, in constructor-argument order, so an unscoped
    // binding yields a fresh dependency for every view model.
    PromoCodeDetailsViewModel instance = newInstance(applicationProvider.get(), promoCodesInteractorProvider.get(), fishkaCardInteractorProvider.get(), rewardInteractorProvider.get(), userInteractorProvider.get(), promoCodesAnalyticsProvider.get());
    // Member injection needs a built instance, so it must come after newInstance. As a result, the
    // logger is not yet injected while the constructor runs.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  /**
   * Only wraps the seven providers in a new factory. No provider is queried here.
   */
  public static PromoCodeDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PromoCodesAnalyticsImpl> promoCodesAnalyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new PromoCodeDetailsViewModel_Factory(applicationProvider, promoCodesInteractorProvider, fishkaCardInteractorProvider, rewardInteractorProvider, userInteractorProvider, promoCodesAnalyticsProvider, fenronorLoggerProvider);
  }

  /**
   * Constructs the view model without member injection. A caller using this directly gets an
   * instance whose logger has not been set, unlike one returned by get.
   */
  public static PromoCodeDetailsViewModel newInstance(Application application,
      PromoCodesInteractor promoCodesInteractor, FishkaCardInteractor fishkaCardInteractor,
      RewardInteractor rewardInteractor, UserInteractor userInteractor,
      PromoCodesAnalyticsImpl promoCodesAnalytics) {
    return new PromoCodeDetailsViewModel(application, promoCodesInteractor, fishkaCardInteractor, rewardInteractor, userInteractor, promoCodesAnalytics);
  }
}
