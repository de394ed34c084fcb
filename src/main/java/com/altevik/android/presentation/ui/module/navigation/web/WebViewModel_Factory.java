/*
 * Turns three providers into WebViewModel instances. get() asks the application and
 * FishkaCardInteractor providers for values and constructs through newInstance. Only then does it
 * ask the logger provider and set the logger field. create() wraps the providers in a new factory,
 * and each get() call builds a new view model.
 */
package com.altevik.android.presentation.ui.module.navigation.web;

import android.app.Application;

import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WebViewModel from the application and FishkaCardInteractor, then sets the FenronorLogger
 * field declared by BaseViewModel.
 */
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public WebViewModel_Factory(Provider<Application> applicationProvider,
                              Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
                              Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public WebViewModel get() {
    // The logger is not available while the WebViewModel constructor runs, since it is set only
    // after newInstance returns. If construction throws, the logger provider is never called.
    WebViewModel instance = newInstance(applicationProvider.get(), fishkaCardInteractorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static WebViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new WebViewModel_Factory(applicationProvider, fishkaCardInteractorProvider, fenronorLoggerProvider);
  }

  /**
   * Constructs without the logger, so that field is left unset by this method.
   */
  public static WebViewModel newInstance(Application application,
      FishkaCardInteractor fishkaCardInteractor) {
    return new WebViewModel(application, fishkaCardInteractor);
  }
}
