/*
 * Builds ReloginPinCodeViewModel instances for Dagger from seven providers. get() passes six of
 * them to the constructor through newInstance, then assigns the logger via
 * BaseViewModel_MembersInjector, so the logger is absent during construction. The view model gets
 * its BiometryLoginHelper as a constructor argument, whereas ReloginPinCodeFragment receives its
 * own by field injection.
 */
package com.altevik.android.presentation.ui.module.new_auth.fragments.relogin;

import android.app.Application;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.logger.FenronorLogger;
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;
import com.altevik.android.presentation.ui.module.new_auth.biometry.BiometryLoginHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloginPinCodeViewModel_Factory implements Factory<ReloginPinCodeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<BiometryLoginHelper> biometryLoginHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FenronorLogger> fenronorLoggerProvider;

  /**
   * Providers are only stored, and each is first called in get(), so a null one fails there with
   * NullPointerException.
   */
  public ReloginPinCodeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<BiometryLoginHelper> biometryLoginHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<FenronorLogger> fenronorLoggerProvider) {
    this.applicationProvider = applicationProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.biometryLoginHelperProvider = biometryLoginHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.fenronorLoggerProvider = fenronorLoggerProvider;
  }

  @Override
  public ReloginPinCodeViewModel get() {
    // Evaluation runs left to right: application, auth interactor, user interactor, prefs manager,
    // biometry helper, analytics. The logger provider is called only after this constructor call
    // returns, and each get() constructs a new view model.
    ReloginPinCodeViewModel instance = newInstance(applicationProvider.get(), authV2InteractorProvider.get(), userInteractorProvider.get(), sharedPrefsDataManagerProvider.get(), biometryLoginHelperProvider.get(), analyticsProvider.get());
    // Skipping this would leave the inherited logger field unset, because the constructor does not
    // receive it.
    BaseViewModel_MembersInjector.injectFenronorLogger(instance, fenronorLoggerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor with identical parameter order.
   */
  public static ReloginPinCodeViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<BiometryLoginHelper> biometryLoginHelperProvider,
      Provider<Analytics> analyticsProvider, Provider<FenronorLogger> fenronorLoggerProvider) {
    return new ReloginPinCodeViewModel_Factory(applicationProvider, authV2InteractorProvider, userInteractorProvider, sharedPrefsDataManagerProvider, biometryLoginHelperProvider, analyticsProvider, fenronorLoggerProvider);
  }

  /**
   * Builds without the logger, so any caller other than get() must also call
   * BaseViewModel_MembersInjector.injectFenronorLogger on the result.
   */
  public static ReloginPinCodeViewModel newInstance(Application application,
      AuthV2Interactor authV2Interactor, UserInteractor userInteractor,
      SharedPrefsDataManager sharedPrefsDataManager, BiometryLoginHelper biometryLoginHelper,
      Analytics analytics) {
    return new ReloginPinCodeViewModel(application, authV2Interactor, userInteractor, sharedPrefsDataManager, biometryLoginHelper, analytics);
  }
}
