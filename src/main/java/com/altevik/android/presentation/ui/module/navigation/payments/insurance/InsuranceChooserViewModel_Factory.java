/*
 * Builds InsuranceChooserViewModel instances from five providers stored at construction. get()
 * asks the first four providers for the constructor arguments, creates the view model through
 * newInstance, then fills in its FenronorLogger through the base view-model injector. create is a
 * static shorthand for the constructor, and newInstance builds an instance from plain values with
 * no providers involved.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.insurance;

import android.app.Application;

import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceChooserViewModel_Factory implements Factory<InsuranceChooserViewModel> {
  // get() is called on each provider for every view model built, so whether instances are shared
  // depends on each provider.
  private final Provider<Application> applicationProvider;

  private final Provider<SectionsInteractor> sectionsInteractorProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  // Only stores the providers; nothing is requested from them until get() runs.
  public InsuranceChooserViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.sectionsInteractorProvider = sectionsInteractorProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public InsuranceChooserViewModel get() {
    // FenronorLogger is not a constructor argument. It is injected right after construction through
    // the base view-model injector, so it is not yet set while the constructor runs.
    InsuranceChooserViewModel instance = newInstance(applicationProvider.get(), sectionsInteractorProvider.get(), infoMessagesInteractorProvider.get(), fishkaCardInteractorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  // Same as calling the constructor with the same five providers in the same order.
  public static InsuranceChooserViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new InsuranceChooserViewModel_Factory(applicationProvider, sectionsInteractorProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, fenronorLoggerProvider);
  }

  // Leaves the FenronorLogger unset; only get() injects it.
  public static InsuranceChooserViewModel newInstance(Application application,
      SectionsInteractor sectionsInteractor, InfoMessagesInteractor infoMessagesInteractor,
      FishkaCardInteractor fishkaCardInteractor) {
    return new InsuranceChooserViewModel(application, sectionsInteractor, infoMessagesInteractor, fishkaCardInteractor);
  }
}
