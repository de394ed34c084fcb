/*
 * Builds SocialsPresenter for dependency injection from one Provider per dependency. get() takes
 * the four constructor arguments from their providers, constructs the presenter through
 * newInstance, and then sets four fields of the base presenter through
 * BasePresenterImpl_MembersInjector. Each get() call asks every provider once, so whether
 * instances are shared between presenters depends only on those providers. create only wraps the
 * providers, and newInstance builds a presenter without the base-field injection.
 */
package com.altevik.android.presentation.ui.module.settings.socials;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialsPresenter_Factory implements Factory<SocialsPresenter> {
  /**
   * These first four providers supply the SocialsPresenter constructor arguments.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<GoogleAuthHelper> googleAuthHelperProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * These last four providers supply base presenter fields, which are set only after construction.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public SocialsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<GoogleAuthHelper> googleAuthHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.googleAuthHelperProvider = googleAuthHelperProvider;
    this.analyticsProvider = analyticsProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public SocialsPresenter get() {
    // The presenter has to exist before the member injector can write into it, so construction
    // comes first.
    SocialsPresenter instance = newInstance(userInteractorProvider.get(), profileInteractorProvider.get(), googleAuthHelperProvider.get(),
        analyticsProvider.get());
    // These values are set after the constructor returns, so nothing that runs during construction
    // sees them set by this factory.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and calls none of them; dependencies are resolved at each get().
   */
  public static SocialsPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<GoogleAuthHelper> googleAuthHelperProvider,
      Provider<Analytics> analyticsProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new SocialsPresenter_Factory(userInteractorProvider, profileInteractorProvider, googleAuthHelperProvider, analyticsProvider,
        permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Constructs the presenter with its constructor arguments only. The four base fields stay unset
   * unless the caller injects them.
   */
  public static SocialsPresenter newInstance(UserInteractor userInteractor,
      ProfileInteractor profileInteractor, GoogleAuthHelper googleAuthHelper,
      Analytics analytics) {
    return new SocialsPresenter(userInteractor, profileInteractor, googleAuthHelper, analytics);
  }
}
