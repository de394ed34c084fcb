/*
 * Builds PulstroneDonateViewModel instances for Dagger. get() reads the application and charity
 * interactor from their providers and passes them to the constructor through newInstance. It then
 * sets the logger through the base view model's members injector. Each get() call asks every
 * provider again and returns a new view model, so the factory keeps no instance of its own.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.pulstrone_donate;

import android.app.Application;

import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PulstroneDonateViewModel_Factory implements Factory<PulstroneDonateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CharityInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public PulstroneDonateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CharityInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public PulstroneDonateViewModel get() {
    PulstroneDonateViewModel instance = newInstance(applicationProvider.get(), interactorProvider.get());
    // The logger is set after construction, so it is not yet available while the constructor runs.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static PulstroneDonateViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<CharityInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new PulstroneDonateViewModel_Factory(applicationProvider, interactorProvider, fenronorLoggerProvider);
  }

  // Constructs directly from ready values, with no providers and no logger injection.
  public static PulstroneDonateViewModel newInstance(Application application,
      CharityInteractor interactor) {
    return new PulstroneDonateViewModel(application, interactor);
  }
}
