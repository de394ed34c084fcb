/*
 * Wires OffersAllViewModel for Dagger from nine providers. Eight of them feed the view model
 * constructor through newInstance(), and the ninth, a FenronorLogger, is applied afterward through
 * BaseViewModel_MembersInjector. create() is a static wrapper over the constructor with the same
 * parameter order. Nothing is built until get() is called, and every call asks all nine providers
 * again.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all;

import android.app.Application;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil;
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OffersAllViewModel. Each get() call builds a new view model and then sets its
 * FenronorLogger through the base view model injector.
 */
public final class OffersAllViewModel_Factory implements Factory<OffersAllViewModel> {
  /**
   * Supplies the Android Application passed as the first constructor argument.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<OkkoDriverInteractor> okkoDriverInteractorProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<OfferViewModelMapper> offerViewModelMapperProvider;

  /**
   * Typed as the same RedirectUtil that MainPresenter_Factory receives. It feeds the last
   * constructor argument.
   */
  private final Provider<RedirectUtil> deepLinkRedirectUtilProvider;

  /**
   * The only field not passed to the constructor. get() reads it solely for member injection.
   */
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  /**
   * Argument order must match create(). The Application comes first and fenronorLoggerProvider last,
   * because the logger is not a constructor argument.
   */
  public OffersAllViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<OfferViewModelMapper> offerViewModelMapperProvider,
      Provider<RedirectUtil> deepLinkRedirectUtilProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    // Only stores references. No provider is called until get().
    this.applicationProvider = applicationProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.okkoDriverInteractorProvider = okkoDriverInteractorProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.offerViewModelMapperProvider = offerViewModelMapperProvider;
    this.deepLinkRedirectUtilProvider = deepLinkRedirectUtilProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public OffersAllViewModel get() {
    // The constructor gets eight dependencies, and fenronorLogger is injected only after it returns,
    // so the constructor must not use the logger.
    OffersAllViewModel instance = newInstance(applicationProvider.get(), userInteractorProvider.get(), okkoDriverInteractorProvider.get(), offersInteractorProvider.get(), fishkaCardInteractorProvider.get(), sharedPrefsDataManagerProvider.get(), offerViewModelMapperProvider.get(), deepLinkRedirectUtilProvider.get());
    // Sets the logger through the base view model injector before the instance is returned, so
    // callers of get() never see a view model without it.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  /**
   * Passes all nine providers through unchanged and in the same order to the constructor, so both
   * signatures must change together.
   */
  public static OffersAllViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<OfferViewModelMapper> offerViewModelMapperProvider,
      Provider<RedirectUtil> deepLinkRedirectUtilProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new OffersAllViewModel_Factory(applicationProvider, userInteractorProvider, okkoDriverInteractorProvider, offersInteractorProvider, fishkaCardInteractorProvider, sharedPrefsDataManagerProvider, offerViewModelMapperProvider, deepLinkRedirectUtilProvider, fenronorLoggerProvider);
  }

  /**
   * Skips member injection. A view model built here has no FenronorLogger set by this factory, so
   * callers must inject it as get() does.
   */
  public static OffersAllViewModel newInstance(Application application,
      UserInteractor userInteractor, OkkoDriverInteractor okkoDriverInteractor,
      OffersInteractor offersInteractor, FishkaCardInteractor fishkaCardInteractor,
      SharedPrefsDataManager sharedPrefsDataManager,
      OfferViewModelMapper offerViewModelMapper, RedirectUtil deepLinkRedirectUtil) {
    // Builds a new view model on every call and caches nothing.
    return new OffersAllViewModel(application, userInteractor, okkoDriverInteractor, offersInteractor, fishkaCardInteractor, sharedPrefsDataManager, offerViewModelMapper, deepLinkRedirectUtil);
  }
}
