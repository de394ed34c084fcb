/*
 * Builds OkkoPayInfoPresenter instances for dependency injection. The five providers are stored at
 * construction. Each get call asks every provider once, constructs a new presenter with the user
 * interactor, and then sets four more dependencies on it through the base presenter's member
 * injector. Because those four are set after construction, the presenter's constructor cannot use
 * them. create is a static shortcut for the constructor, and newInstance builds a presenter from
 * its constructor argument alone, with none of the injected fields set.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.okko_pay_info;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkkoPayInfoPresenter_Factory implements Factory<OkkoPayInfoPresenter> {
  /**
   * Source of the only constructor argument; the other four providers feed the member injection in
   * get.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public OkkoPayInfoPresenter_Factory(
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
  public OkkoPayInfoPresenter get() {
    // Each call makes a fresh presenter rather than returning a cached one, because get always
    // ends in a constructor call.
    OkkoPayInfoPresenter instance = newInstance(userInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static OkkoPayInfoPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new OkkoPayInfoPresenter_Factory(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Callers that use this directly receive a presenter whose base-class fields are still unset.
   */
  public static OkkoPayInfoPresenter newInstance(UserInteractor userInteractor) {
    return new OkkoPayInfoPresenter(userInteractor);
  }
}
