/*
 * Builds a TrustedDevicesPresenter for Dagger in two steps. get() resolves four providers and
 * passes their values to the constructor, then resolves four more and writes them into fields
 * declared on the base presenter through BasePresenterImpl_MembersInjector. create wraps a set of
 * providers in a new factory, and newInstance performs only the constructor step.
 */
package com.altevik.android.presentation.ui.module.auth.two_factor_auth.trusted_devices;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.AuthInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustedDevicesPresenter_Factory implements Factory<TrustedDevicesPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  /**
   * The second providers for TrustedDeviceUtil and SharedPrefsDataManager feed member injection
   * and are kept apart from the constructor ones. Whether both yield the same object depends on
   * each binding's scope.
   */
  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider2;

  private final Provider<LogoutListener> logoutListenerProvider;

  public TrustedDevicesPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider2,
      Provider<LogoutListener> logoutListenerProvider) {
    // Only stores the providers and resolves nothing here, so every call to get() asks each
    // provider again.
    this.userInteractorProvider = userInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider2 = trustedDeviceUtilProvider2;
    this.sharedPrefsDataManagerProvider2 = sharedPrefsDataManagerProvider2;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public TrustedDevicesPresenter get() {
    // Construction comes before the four base-class fields are injected, so the constructor cannot
    // rely on permissionsHelper, trustedDeviceUtil, sharedPrefsDataManager or logoutListener.
    TrustedDevicesPresenter instance = newInstance(userInteractorProvider.get(), authInteractorProvider.get(), sharedPrefsDataManagerProvider.get(), trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider2.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider2.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Argument order must match the constructor exactly. Two pairs of parameters share a type, so
   * swapping them would still compile but would send each provider to the other role.
   */
  public static TrustedDevicesPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider2,
      Provider<LogoutListener> logoutListenerProvider) {
    return new TrustedDevicesPresenter_Factory(userInteractorProvider, authInteractorProvider, sharedPrefsDataManagerProvider, trustedDeviceUtilProvider, permissionsHelperProvider, trustedDeviceUtilProvider2, sharedPrefsDataManagerProvider2, logoutListenerProvider);
  }

  /**
   * Builds the presenter without member injection, so the four base fields stay uninjected unless
   * the caller sets them.
   */
  public static TrustedDevicesPresenter newInstance(UserInteractor userInteractor,
      AuthInteractor authInteractor, SharedPrefsDataManager prefsDataManager,
      TrustedDeviceUtil trustedDeviceUtil) {
    return new TrustedDevicesPresenter(userInteractor, authInteractor, prefsDataManager, trustedDeviceUtil);
  }
}
