/*
 * Builds DescriptionViewModel instances for Dagger from three providers. Each get call reads the
 * application and PartnersInteractor providers for the constructor, then reads the logger provider
 * and writes its value into the new object through BaseViewModel_MembersInjector. create is a
 * static shortcut for the public constructor.
 */
package com.altevik.android.presentation.ui.module.offer.offer_details.new_offer;

import android.app.Application;

import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DescriptionViewModel_Factory implements Factory<DescriptionViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PartnersInteractor> partnersInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public DescriptionViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.partnersInteractorProvider = partnersInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public DescriptionViewModel get() {
    // The logger provider is left out here because the constructor does not take a logger.
    DescriptionViewModel instance = newInstance(applicationProvider.get(), partnersInteractorProvider.get());
    // This runs after construction, so the DescriptionViewModel constructor body sees no logger
    // yet; any logging belongs in later calls.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static DescriptionViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<PartnersInteractor> partnersInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new DescriptionViewModel_Factory(applicationProvider, partnersInteractorProvider, fenronorLoggerProvider);
  }

  /**
   * Builds the view model without member injection, so no FenronorLogger is set on this path.
   */
  public static DescriptionViewModel newInstance(Application application,
      PartnersInteractor partnersInteractor) {
    return new DescriptionViewModel(application, partnersInteractor);
  }
}
