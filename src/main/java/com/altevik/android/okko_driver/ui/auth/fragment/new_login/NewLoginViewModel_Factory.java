/*
 * Dagger factory for the new-login view model: the interactor is passed to the constructor, and
 * the logger and analytics from the base view model are set by field injection right after. Every
 * get call yields a new instance with dependencies freshly taken from the providers.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.new_login;

import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLoginViewModel_Factory implements Factory<NewLoginViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public NewLoginViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewLoginViewModel get() {
    // The constructor sees only the interactor; the logger and analytics are not set until the two
    // injections below run.
    NewLoginViewModel instance = newInstance(interactorProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static NewLoginViewModel_Factory create(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new NewLoginViewModel_Factory(interactorProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Builds the view model from a ready interactor with no field injection, so the logger and
   * analytics stay unset unless the caller injects them.
   */
  public static NewLoginViewModel newInstance(OkkoDriverInteractor interactor) {
    return new NewLoginViewModel(interactor);
  }
}
