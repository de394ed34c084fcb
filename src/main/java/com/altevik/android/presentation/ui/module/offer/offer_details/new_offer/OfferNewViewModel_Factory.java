/*
 * Builds OfferNewViewModel instances for Dagger from six providers stored at construction. Each
 * get call reads five of them, passes them in a fixed order to the view model constructor, then
 * reads the logger provider and writes its value into the finished object through
 * BaseViewModel_MembersInjector. create wraps the public constructor, and newInstance is the step
 * shared with get that only calls the constructor. Adding a dependency means changing the fields,
 * both constructors, create, get and newInstance together, keeping the same parameter order in
 * each.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer;

import android.app.Application;

import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.domain.usecase.OfferNewUseCase;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferNewViewModel_Factory implements Factory<OfferNewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<OfferNewUseCase> useCaseProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public OfferNewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OfferNewUseCase> useCaseProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public OfferNewViewModel get() {
    // The argument order follows the OfferNewViewModel constructor: application, use case, user,
    // offers and card interactors. The logger is the one provider not read here.
    OfferNewViewModel instance = newInstance(applicationProvider.get(), useCaseProvider.get(), userInteractorProvider.get(), offersInteractorProvider.get(), fishkaCardInteractorProvider.get());
    // Member injection comes last, after the object exists, so the logger is not available while
    // the constructor runs.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static OfferNewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<OfferNewUseCase> useCaseProvider, Provider<UserInteractor> userInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    // Passes the six providers through unchanged and in the same order as the public constructor.
    return new OfferNewViewModel_Factory(applicationProvider, useCaseProvider, userInteractorProvider, offersInteractorProvider, fishkaCardInteractorProvider, fenronorLoggerProvider);
  }

  /**
   * Builds without member injection, so the FenronorLogger is not set when this method is used
   * directly.
   */
  public static OfferNewViewModel newInstance(Application application, OfferNewUseCase useCase,
      UserInteractor userInteractor, OffersInteractor offersInteractor,
      FishkaCardInteractor fishkaCardInteractor) {
    return new OfferNewViewModel(application, useCase, userInteractor, offersInteractor, fishkaCardInteractor);
  }
}
