/*
 * Builds PromocodeDetailsViewModel for Dagger in two steps: get takes the application, interactor
 * and mapper from their providers and passes them to the constructor through newInstance, then
 * sets the logger through the base view model's members injector. Every get call creates a new
 * view model and asks each provider again, so whether the dependencies are shared depends on how
 * those providers are scoped. create is a static shortcut to the constructor.
 */
package com.altevik.android.presentation.ui.module.profile.promocode_details;

import android.app.Application;

import com.altevik.android.domain.interactor.PromocodesInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PromocodeViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromocodeDetailsViewModel_Factory implements Factory<PromocodeDetailsViewModel> {
  /**
   * The four providers are stored unresolved, and each one is queried only when get runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<PromocodesInteractor> promocodesInteractorProvider;

  private final Provider<PromocodeViewModelMapper> promocodeMapperProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public PromocodeDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PromocodesInteractor> promocodesInteractorProvider,
      Provider<PromocodeViewModelMapper> promocodeMapperProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.promocodesInteractorProvider = promocodesInteractorProvider;
    this.promocodeMapperProvider = promocodeMapperProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public PromocodeDetailsViewModel get() {
    PromocodeDetailsViewModel instance = newInstance(applicationProvider.get(), promocodesInteractorProvider.get(), promocodeMapperProvider.get());
    // The logger is set only after the constructor returns, so code running inside the constructor
    // does not yet see this logger.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static PromocodeDetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PromocodesInteractor> promocodesInteractorProvider,
      Provider<PromocodeViewModelMapper> promocodeMapperProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new PromocodeDetailsViewModel_Factory(applicationProvider, promocodesInteractorProvider, promocodeMapperProvider, fenronorLoggerProvider);
  }

  public static PromocodeDetailsViewModel newInstance(Application application,
      PromocodesInteractor promocodesInteractor, PromocodeViewModelMapper promocodeMapper) {
    return new PromocodeDetailsViewModel(application, promocodesInteractor, promocodeMapper);
  }
}
