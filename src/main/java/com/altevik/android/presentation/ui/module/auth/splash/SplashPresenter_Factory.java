/*
 * Builds SplashPresenter instances for Dagger from nine stored providers, asking every provider
 * for one value on each get() call. The first five values go to the SplashPresenter constructor
 * through newInstance. The other four are then written into fields declared on BasePresenterImpl
 * through its members injector. The presenter is returned only after all four of those fields have
 * been set, so a caller of get() receives an object with both its constructor arguments and its
 * base-class fields filled.
 */
package com.altevik.android.presentation.ui.module.auth.splash;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * The factory holds providers rather than their values, so nothing is resolved until get() runs,
   * and each get() call asks every provider again.
   */
  private final Provider<ConfigureInteractor> configureInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<SectionsInteractor> sectionsInteractorProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<OkkoDriverInteractor> okkoDriverInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  /**
   * This second TrustedDeviceUtil provider feeds the base-class field rather than the constructor.
   * Whether it yields the same object as trustedDeviceUtilProvider depends on how the provider is
   * bound.
   */
  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider3;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Parameter order here must match create and the field each argument is stored into. Two
   * parameters share the TrustedDeviceUtil type, so swapping them would not be caught at compile
   * time.
   */
  public SplashPresenter_Factory(
      Provider<ConfigureInteractor> configureInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider3,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.configureInteractorProvider = configureInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.sectionsInteractorProvider = sectionsInteractorProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.okkoDriverInteractorProvider = okkoDriverInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider3 = trustedDeviceUtilProvider3;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public SplashPresenter get() {
    // Constructor injection comes first because the member-injection calls below need an existing
    // instance to write into.
    SplashPresenter instance = newInstance(configureInteractorProvider.get(), userInteractorProvider.get(), sectionsInteractorProvider.get(), trustedDeviceUtilProvider.get(), okkoDriverInteractorProvider.get());
    // These four calls fill permissionsHelper, trustedDeviceUtil, sharedPrefsDataManager and
    // logoutListener on the BasePresenterImpl part of the object.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider3.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * This static entry point does the same as the constructor and adds no checks, so a null
   * provider only fails later, when get() dereferences it.
   */
  public static SplashPresenter_Factory create(
      Provider<ConfigureInteractor> configureInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider3,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new SplashPresenter_Factory(configureInteractorProvider, userInteractorProvider, sectionsInteractorProvider, trustedDeviceUtilProvider, okkoDriverInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider3, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter from constructor arguments only. This method sets none of the four
   * base-class fields that get() injects.
   */
  public static SplashPresenter newInstance(ConfigureInteractor configureInteractor,
      UserInteractor userInteractor, SectionsInteractor sectionsInteractor,
      TrustedDeviceUtil trustedDeviceUtil, OkkoDriverInteractor okkoDriverInteractor) {
    return new SplashPresenter(configureInteractor, userInteractor, sectionsInteractor, trustedDeviceUtil, okkoDriverInteractor);
  }
}
