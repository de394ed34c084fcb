/*
 * Builds LetsMeetViewModel instances for Dagger by passing the application, auth interactor and
 * analytics to the constructor, then setting the logger field through
 * BaseViewModel_MembersInjector. The factory keeps only providers, so each dependency is fetched
 * when get() runs rather than when the factory is made.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.meet;

import android.app.Application;

import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LetsMeetViewModel_Factory implements Factory<LetsMeetViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public LetsMeetViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public LetsMeetViewModel get() {
    // Providers are queried left to right (application, auth, analytics), and the logger provider
    // is called last, after the view model already exists.
    LetsMeetViewModel instance = newInstance(applicationProvider.get(), authV2InteractorProvider.get(), analyticsProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static LetsMeetViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new LetsMeetViewModel_Factory(applicationProvider, authV2InteractorProvider, analyticsProvider, fenronorLoggerProvider);
  }

  /**
   * Constructs without the logger, so a caller that uses this instead of get() has to inject the
   * logger itself via BaseViewModel_MembersInjector.
   */
  public static LetsMeetViewModel newInstance(Application application,
      AuthV2Interactor authV2Interactor, Analytics analytics) {
    return new LetsMeetViewModel(application, authV2Interactor, analytics);
  }
}
