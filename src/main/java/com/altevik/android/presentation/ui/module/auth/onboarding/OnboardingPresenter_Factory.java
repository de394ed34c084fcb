/*
 * Builds an OnboardingPresenter from Provider instances. get() calls the constructor with the user
 * interactor, the configure interactor and the trusted-device util. It then sets four
 * BasePresenterImpl members through BasePresenterImpl_MembersInjector. create() only wraps the
 * seven providers, and newInstance() builds a presenter without the member step.
 */
package com.altevik.android.presentation.ui.module.auth.onboarding;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ConfigureInteractor> configureInteractorProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  /**
   * Kept separate from trustedDeviceUtilProvider: that one feeds the constructor and this one
   * feeds the base-class member. Whether the two yield the same object depends on how each
   * provider is bound.
   */
  private final Provider<TrustedDeviceUtil> memberTrustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public OnboardingPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<ConfigureInteractor> configureInteractorProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> memberTrustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.configureInteractorProvider = configureInteractorProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.memberTrustedDeviceUtilProvider = memberTrustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // Each get() asks every provider again, so whether presenters share dependencies depends on
    // how those providers are scoped. The constructor runs before the member injections below, so
    // it cannot rely on those members.
    OnboardingPresenter instance = newInstance(userInteractorProvider.get(), configureInteractorProvider.get(), trustedDeviceUtilProvider.get());
    // The base-class members stay unset until these calls, and the presenter is returned only
    // after all four have run.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, memberTrustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static OnboardingPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<ConfigureInteractor> configureInteractorProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> memberTrustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    // Stores the providers without resolving them; nothing is fetched until get() is called.
    return new OnboardingPresenter_Factory(userInteractorProvider, configureInteractorProvider, trustedDeviceUtilProvider, permissionsHelperProvider, memberTrustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  public static OnboardingPresenter newInstance(UserInteractor userInteractor,
      ConfigureInteractor configureInteractor, TrustedDeviceUtil trustedDeviceUtil) {
    // Constructor-only path: callers who use it directly get a presenter whose base-class members
    // stay unset unless they set them.
    return new OnboardingPresenter(userInteractor, configureInteractor, trustedDeviceUtil);
  }
}
