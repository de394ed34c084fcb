/*
 * Dagger factory that builds the enter-login view model with its no-argument constructor and then
 * sets the logger and analytics it inherits from the base view model. Each get call creates a new
 * instance and asks both providers again, so whether those dependencies are shared is up to the
 * providers.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.enter_login;

import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnterLoginViewModel_Factory implements Factory<EnterLoginViewModel> {
  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public EnterLoginViewModel_Factory(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EnterLoginViewModel get() {
    EnterLoginViewModel instance = newInstance();
    // Field injection happens after construction, so the constructor cannot use the logger or
    // analytics; the logger is set before analytics.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static EnterLoginViewModel_Factory create(Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new EnterLoginViewModel_Factory(fenronorLoggerProvider, analyticsProvider);
  }

  public static EnterLoginViewModel newInstance() {
    return new EnterLoginViewModel();
  }
}
