/*
 * Builds SmsViewModel instances for Dagger from four providers held in final fields. Each call to
 * get reads every provider once, passes the application, interactor and analytics values to the
 * SmsViewModel constructor, then writes the logger into the finished object through
 * BaseViewModel_MembersInjector. create and the public constructor build the same factory from the
 * same providers, so either can be used to wire it up.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.sms;

import android.app.Application;

import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsViewModel_Factory implements Factory<SmsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  public SmsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public SmsViewModel get() {
    // Only three providers feed the constructor; the logger provider is read separately, for the
    // injection step on the next line.
    SmsViewModel instance = newInstance(applicationProvider.get(), authV2InteractorProvider.get(), analyticsProvider.get());
    // The logger is set only after the constructor returns, so code running inside the
    // SmsViewModel constructor cannot count on it already being present.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  public static SmsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new SmsViewModel_Factory(applicationProvider, authV2InteractorProvider, analyticsProvider, fenronorLoggerProvider);
  }

  /**
   * Constructor-only path: the FenronorLogger is not injected here, so callers of this method must
   * set it themselves.
   */
  public static SmsViewModel newInstance(Application application,
      AuthV2Interactor authV2Interactor, Analytics analytics) {
    return new SmsViewModel(application, authV2Interactor, analytics);
  }
}
