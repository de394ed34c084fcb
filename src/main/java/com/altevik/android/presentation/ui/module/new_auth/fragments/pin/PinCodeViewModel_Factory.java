/*
 * Builds PinCodeViewModel instances for Dagger from eight providers. Seven feed the constructor
 * through newInstance, and the eighth supplies the logger, which BaseViewModel_MembersInjector
 * assigns only after construction. Providers are stored untouched and resolved one by one on each
 * get(), so every call yields a freshly constructed view model wired to whatever the providers
 * return at that moment.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.pin;

import android.app.Application;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinCodeViewModel_Factory implements Factory<PinCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FenronorManager> fenronorManagerProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  /**
   * Argument order must match the field assignments below. Every parameter is a provider of a
   * distinct type, so a mismatch fails to compile rather than misrouting a dependency silently.
   */
  public PinCodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<FenronorManager> fenronorManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    // No provider is invoked here. A null one is kept and only surfaces as a NullPointerException
    // when get() calls it.
    this.applicationProvider = applicationProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.fenronorManagerProvider = fenronorManagerProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public PinCodeViewModel get() {
    // Arguments are evaluated left to right, so providers run in parameter order: application,
    // prefs manager, trusted-device util, auth interactor, user interactor, analytics, then the
    // manager. The logger is fetched next, after the constructor has returned.
    PinCodeViewModel instance = newInstance(applicationProvider.get(), sharedPrefsDataManagerProvider.get(), trustedDeviceUtilProvider.get(), authV2InteractorProvider.get(), userInteractorProvider.get(), analyticsProvider.get(), fenronorManagerProvider.get());
    // Until this line runs the instance has no logger, so the constructor and anything it starts
    // cannot rely on it.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same eight providers in the same order.
   */
  public static PinCodeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<UserInteractor> userInteractorProvider, Provider<Analytics> analyticsProvider,
      Provider<FenronorManager> fenronorManagerProvider,
      Provider<FenronorLogger> fenronorLoggerProvider) {
    return new PinCodeViewModel_Factory(applicationProvider, sharedPrefsDataManagerProvider, trustedDeviceUtilProvider, authV2InteractorProvider, userInteractorProvider, analyticsProvider, fenronorManagerProvider, fenronorLoggerProvider);
  }

  /**
   * Builds without the logger; callers other than get() must also call
   * BaseViewModel_MembersInjector.injectFenronorLogger.
   */
  public static PinCodeViewModel newInstance(Application application,
      SharedPrefsDataManager sharedPrefsDataManager, TrustedDeviceUtil trustedDeviceUtil,
      AuthV2Interactor authV2Interactor, UserInteractor userInteractor, Analytics analytics,
      FenronorManager fenronorManager) {
    return new PinCodeViewModel(application, sharedPrefsDataManager, trustedDeviceUtil, authV2Interactor, userInteractor, analytics, fenronorManager);
  }
}
