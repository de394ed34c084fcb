/*
 * Builds FioQuestionPresenter for Dagger by holding one Provider per dependency. get() calls the
 * two-argument constructor with the user and profile interactors, then sets four base-class
 * members through BasePresenterImpl_MembersInjector. Each get() reads every provider again and
 * returns a new presenter, so whether dependencies are shared is decided by the providers. create
 * only wraps the six providers, and newInstance only runs the constructor.
 */
package com.altevik.android.presentation.ui.module.messages.questions_list.fill_user_info.fio_question;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FioQuestionPresenter_Factory implements Factory<FioQuestionPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public FioQuestionPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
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
  public FioQuestionPresenter get() {
    // The constructor runs before the four injections below, so FioQuestionPresenter's constructor
    // sees the permissions helper, trusted-device util, prefs manager and logout listener still
    // unset.
    FioQuestionPresenter instance = newInstance(userInteractorProvider.get(), profileInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static FioQuestionPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    // Keeps the providers without calling them; nothing is built until get().
    return new FioQuestionPresenter_Factory(userInteractorProvider, profileInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  public static FioQuestionPresenter newInstance(UserInteractor userInteractor,
      ProfileInteractor profileInteractor) {
    // Skips member injection, so a presenter made here directly lacks the four base-class members
    // that get() adds.
    return new FioQuestionPresenter(userInteractor, profileInteractor);
  }
}
