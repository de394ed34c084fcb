/*
 * Dagger factory for the login view model: the interactor and shared preferences go to the
 * constructor, and the logger and analytics declared on the base view model are set by field
 * injection afterwards. Each get call builds a fresh instance and pulls every dependency from its
 * provider at that moment.
 */
package com.altevik.android.okko_driver.ui.auth.fragment.login;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics;
import com.altevik.android.okko_driver.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<OkkoDriverInteractor> interactorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  private final Provider<OkkoDriverAnalytics> analyticsProvider;

  public LoginViewModel_Factory(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    this.interactorProvider = interactorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Values are fetched per call in the order interactor, preferences, logger, analytics; only
    // the first two are available inside the constructor, and the other two become available once
    // it returns.
    LoginViewModel instance = newInstance(interactorProvider.get(), sharedPrefsDataManagerProvider.get());
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    BaseViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  /**
   * create and the constructor take the providers in the same order that get uses them.
   */
  public static LoginViewModel_Factory create(Provider<OkkoDriverInteractor> interactorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider,
      Provider<OkkoDriverAnalytics> analyticsProvider) {
    return new LoginViewModel_Factory(interactorProvider, sharedPrefsDataManagerProvider, fenronorLoggerProvider, analyticsProvider);
  }

  /**
   * Builds the view model from already-resolved values, without providers and without the
   * base-class field injection that get performs.
   */
  public static LoginViewModel newInstance(OkkoDriverInteractor interactor,
      SharedPrefsDataManager sharedPrefsDataManager) {
    return new LoginViewModel(interactor, sharedPrefsDataManager);
  }
}
