/*
 * Assembles MapSearchPresenter objects: a UserInteractor provider supplies the single constructor
 * argument, and four providers supply BasePresenterImpl members that are set through
 * BasePresenterImpl_MembersInjector after construction. create builds the factory from the five
 * providers, get resolves them into one new presenter per call, and newInstance performs only the
 * constructor step. The providers are final fields set once, so the factory carries no changing
 * state between calls.
 */
package com.altevik.android.presentation.ui.module.navigation.map_search;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapSearchPresenter_Factory implements Factory<MapSearchPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public MapSearchPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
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
  public MapSearchPresenter get() {
    // Each call yields a new presenter. Its four base members are still unset at this point, so
    // the MapSearchPresenter constructor must not rely on them.
    MapSearchPresenter instance = newInstance(userInteractorProvider.get());
    // Each of these four injections asks its provider anew on every get call, in the order
    // permissions, trusted device, prefs, logout.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static MapSearchPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    // Forwards the providers unchanged, in constructor order.
    return new MapSearchPresenter_Factory(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter from a ready UserInteractor alone. A presenter made here has no base
   * members until something injects them.
   */
  public static MapSearchPresenter newInstance(UserInteractor userInteractor) {
    return new MapSearchPresenter(userInteractor);
  }
}
