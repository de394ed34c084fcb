/*
 * Dagger factory that builds a new FishkaOnlineInfoPresenter on every get call. It keeps one
 * Provider per dependency, constructs the presenter through newInstance with the user interactor,
 * then sets four BasePresenterImpl members through BasePresenterImpl_MembersInjector. create is
 * the static entry used to wire the factory and only forwards to the constructor.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.info;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishkaOnlineInfoPresenter_Factory implements Factory<FishkaOnlineInfoPresenter> {
  /**
   * Providers rather than values are stored, so each dependency is resolved when get is called,
   * not when the factory is built.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public FishkaOnlineInfoPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FishkaOnlineInfoPresenter get() {
    // Constructor injection comes first and member injection second, so the permissions helper,
    // trusted-device util, prefs manager and logout listener are not yet set while the presenter's
    // constructor runs.
    FishkaOnlineInfoPresenter instance = newInstance(userInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // The instance is handed out only after all four members have been injected.
    return instance;
  }

  public static FishkaOnlineInfoPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FishkaOnlineInfoPresenter_Factory(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter without member injection; only get sets the four base members.
   */
  public static FishkaOnlineInfoPresenter newInstance(UserInteractor userInteractor) {
    return new FishkaOnlineInfoPresenter(userInteractor);
  }
}
