/*
 * Supplies RateFishkaPresenter instances for Dagger. get() builds the presenter from the user and
 * profile interactors through newInstance. It then sets four base presenter members through
 * BasePresenterImpl_MembersInjector: the permissions helper, trusted device util, shared prefs
 * manager and logout listener. Every get() call asks each provider again and returns a new
 * presenter, so no instance is cached here.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.rate;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RateFishkaPresenter_Factory implements Factory<RateFishkaPresenter> {
  // The first two providers feed the constructor. The other four are used only for member
  // injection after construction.
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public RateFishkaPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public RateFishkaPresenter get() {
    // Construction comes first because the injector methods need an existing instance. The
    // injected base members are therefore unset while the constructor runs.
    RateFishkaPresenter instance = newInstance(userInteractorProvider.get(), profileInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  // Static entry point that wraps the six providers without calling any of them, so nothing is
  // created until get().
  public static RateFishkaPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new RateFishkaPresenter_Factory(userInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  // Builds a presenter from ready values without the member injection that get() performs.
  public static RateFishkaPresenter newInstance(UserInteractor userInteractor,
      ProfileInteractor profileInteractor) {
    return new RateFishkaPresenter(userInteractor, profileInteractor);
  }
}
