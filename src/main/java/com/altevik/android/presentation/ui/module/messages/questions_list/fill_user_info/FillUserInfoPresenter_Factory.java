/*
 * Builds FillUserInfoPresenter for Dagger from one Provider per dependency. get() creates a new
 * presenter with the UserInteractor as constructor argument, then sets the four BasePresenterImpl
 * fields through BasePresenterImpl_MembersInjector. Each get() returns a new presenter, and
 * whether the dependencies are shared depends on how their providers are scoped. create wraps the
 * providers, and newInstance only calls the constructor.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FillUserInfoPresenter_Factory implements Factory<FillUserInfoPresenter> {
  /**
   * The only provider passed to the constructor; the other four are used for field injection.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get().
   */
  public FillUserInfoPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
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
  public FillUserInfoPresenter get() {
    // The constructor runs first because the injector methods need a built instance to set fields
    // on.
    FillUserInfoPresenter instance = newInstance(userInteractorProvider.get());
    // Each provider is queried once per get(), so the presenter receives whatever instance that
    // provider hands out.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the same five providers in the same order as the constructor.
   */
  public static FillUserInfoPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FillUserInfoPresenter_Factory(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter with no field injection, leaving the four base fields unset.
   */
  public static FillUserInfoPresenter newInstance(UserInteractor userInteractor) {
    return new FillUserInfoPresenter(userInteractor);
  }
}
