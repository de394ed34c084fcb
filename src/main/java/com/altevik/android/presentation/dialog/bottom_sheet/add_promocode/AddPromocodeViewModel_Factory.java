/*
 * Dagger factory for AddPromocodeViewModel. get builds a new instance each time from the
 * Application and PromoCodesInteractor providers, then field-injects the FenronorLogger through
 * BaseViewModel_MembersInjector. Constructor arguments and the logger are fetched from their
 * providers on every call.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.add_promocode;

import android.app.Application;

import com.altevik.android.domain.interactor.PromoCodesInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPromocodeViewModel_Factory implements Factory<AddPromocodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PromoCodesInteractor> promoCodesInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public AddPromocodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.promoCodesInteractorProvider = promoCodesInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  // Construction happens before field injection, so the logger is not yet set while the
  // AddPromocodeViewModel constructor runs.
  @Override
  public AddPromocodeViewModel get() {
    AddPromocodeViewModel instance = newInstance(applicationProvider.get(), promoCodesInteractorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static AddPromocodeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PromoCodesInteractor> promoCodesInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new AddPromocodeViewModel_Factory(applicationProvider, promoCodesInteractorProvider, fenronorLoggerProvider);
  }

  // Calls the constructor directly and performs no field injection, so an instance made here has
  // no logger unless one is injected separately.
  public static AddPromocodeViewModel newInstance(Application application,
      PromoCodesInteractor promoCodesInteractor) {
    return new AddPromocodeViewModel(application, promoCodesInteractor);
  }
}
