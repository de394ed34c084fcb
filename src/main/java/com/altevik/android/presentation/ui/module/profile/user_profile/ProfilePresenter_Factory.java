/*
 * Builds ProfilePresenter for Dagger. get() reads each provider once, passes seven values to the
 * constructor through newInstance, and then sets the four base-presenter members (permissions
 * helper, trusted-device util, shared prefs, logout listener) through
 * BasePresenterImpl_MembersInjector. Providers are stored at construction and read again on every
 * get(), so each call returns a new presenter.
 */
package com.altevik.android.presentation.ui.module.profile.user_profile;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.UserViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds eleven providers: seven for constructor arguments and four for members set after
 * construction.
 */
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<UserViewModelMapper> userViewModelMapperProvider;

  private final Provider<OkkoDriverInteractor> okkoDriverInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public ProfilePresenter_Factory(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<UserViewModelMapper> userViewModelMapperProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.userViewModelMapperProvider = userViewModelMapperProvider;
    this.okkoDriverInteractorProvider = okkoDriverInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Constructor arguments are resolved in the constructor's parameter order. The member
    // injections must follow because they need the built instance.
    ProfilePresenter instance = newInstance(profileInteractorProvider.get(), userInteractorProvider.get(), infoMessagesInteractorProvider.get(), fishkaCardInteractorProvider.get(), notificationInteractorProvider.get(), userViewModelMapperProvider.get(), okkoDriverInteractorProvider.get());
    // Injection order is permissions helper, trusted-device util, shared prefs, then logout
    // listener, and each provider is read at the moment its member is set.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory; it gives the same result as calling the
   * constructor with the same providers.
   */
  public static ProfilePresenter_Factory create(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<UserViewModelMapper> userViewModelMapperProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ProfilePresenter_Factory(profileInteractorProvider, userInteractorProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, notificationInteractorProvider, userViewModelMapperProvider, okkoDriverInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter with only constructor arguments. The four base members stay unset unless
   * the caller injects them, as get() does.
   */
  public static ProfilePresenter newInstance(ProfileInteractor profileInteractor,
      UserInteractor userInteractor, InfoMessagesInteractor infoMessagesInteractor,
      FishkaCardInteractor fishkaCardInteractor, NotificationInteractor notificationInteractor,
      UserViewModelMapper userViewModelMapper, OkkoDriverInteractor okkoDriverInteractor) {
    return new ProfilePresenter(profileInteractor, userInteractor, infoMessagesInteractor, fishkaCardInteractor, notificationInteractor, userViewModelMapper, okkoDriverInteractor);
  }
}
