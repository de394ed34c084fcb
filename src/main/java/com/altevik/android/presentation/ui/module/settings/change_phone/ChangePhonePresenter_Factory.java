/*
 * Dagger factory for ChangePhonePresenter. get() constructs it with the user and profile
 * interactors, then sets the four base-presenter dependencies through
 * BasePresenterImpl_MembersInjector. Each call asks every provider once and returns a new
 * presenter. create() and newInstance() are the static entry points, one for building the factory
 * and one for plain construction without injection.
 */
package com.altevik.android.presentation.ui.module.settings.change_phone;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  /**
   * Each provider is read in get(), not when the factory is built, so dependencies resolve per
   * presenter.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public ChangePhonePresenter_Factory(Provider<UserInteractor> userInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider, Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ChangePhonePresenter get() {
    // Constructor arguments come first, in the constructor's order, and the four base dependencies
    // are set only after the constructor returns, so it cannot use them.
    ChangePhonePresenter instance = newInstance(userInteractorProvider.get(), profileInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Only wraps the six providers; nothing is resolved until get() runs.
   */
  public static ChangePhonePresenter_Factory create(Provider<UserInteractor> userInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider, Provider<LogoutListener> logoutListenerProvider) {
    return new ChangePhonePresenter_Factory(userInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Produces a presenter with none of the four base dependencies set, unlike get().
   */
  public static ChangePhonePresenter newInstance(UserInteractor userInteractor, ProfileInteractor profileInteractor) {
    return new ChangePhonePresenter(userInteractor, profileInteractor);
  }
}
