/*
 * Builds BirthdayPresenter for Dagger from six providers. get() creates the presenter with
 * UserInteractor and ProfileInteractor as constructor arguments, then injects the
 * PermissionsHelper, TrustedDeviceUtil, SharedPrefsDataManager and LogoutListener fields of
 * BasePresenterImpl in that order. Each call to get() returns a new presenter; whether
 * dependencies are shared between presenters depends on how their providers are scoped. create
 * wraps providers, while newInstance only runs the constructor and skips field injection.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.birthday_question;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new BirthdayPresenter comes from each get() call, not a cached one.
 */
public final class BirthdayPresenter_Factory implements Factory<BirthdayPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Passed to the constructor along with userInteractorProvider; the four providers that follow
   * feed field injection only.
   */
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers without calling any, so nothing is resolved until get() runs.
   */
  public BirthdayPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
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
  public BirthdayPresenter get() {
    // The constructor arguments are resolved first, in the same order as the constructor
    // parameters.
    BirthdayPresenter instance = newInstance(userInteractorProvider.get(), profileInteractorProvider.get());
    // Field injection happens after construction, so the constructor cannot use these four fields.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Same parameter order as the constructor; swapping the two interactor providers would not
   * compile because their types differ.
   */
  public static BirthdayPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new BirthdayPresenter_Factory(userInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Used by get() and callable alone when the base fields are set by other means.
   */
  public static BirthdayPresenter newInstance(UserInteractor userInteractor,
      ProfileInteractor profileInteractor) {
    return new BirthdayPresenter(userInteractor, profileInteractor);
  }
}
