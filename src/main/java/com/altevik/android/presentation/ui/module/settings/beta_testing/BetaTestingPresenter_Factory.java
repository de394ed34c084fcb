/*
 * Dagger factory that builds BetaTestingPresenter. get() calls the constructor with the
 * UserInteractor, then fills the four base-presenter dependencies through
 * BasePresenterImpl_MembersInjector. Each get() asks every provider for a value and returns a new
 * presenter, so any reuse of dependencies depends on the providers rather than on this class.
 */
package com.altevik.android.presentation.ui.module.settings.beta_testing;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BetaTestingPresenter_Factory implements Factory<BetaTestingPresenter> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get() is
   * called, once per presenter built.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public BetaTestingPresenter_Factory(Provider<UserInteractor> userInteractorProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider, Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public BetaTestingPresenter get() {
    // Dependencies are injected after construction, so the presenter's constructor runs before any
    // of these four dependencies are set and cannot use them.
    BetaTestingPresenter instance = newInstance(userInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get() runs.
   */
  public static BetaTestingPresenter_Factory create(Provider<UserInteractor> userInteractorProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider, Provider<LogoutListener> logoutListenerProvider) {
    return new BetaTestingPresenter_Factory(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Plain construction: the presenter gets none of the four base-class dependencies that get()
   * injects afterwards.
   */
  public static BetaTestingPresenter newInstance(UserInteractor userInteractor) {
    return new BetaTestingPresenter(userInteractor);
  }
}
