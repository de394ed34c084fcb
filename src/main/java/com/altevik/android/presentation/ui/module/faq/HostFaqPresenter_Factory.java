/*
 * Supplies HostFaqPresenter instances to Dagger. Each get() call asks all six providers for a
 * value, builds the presenter from the FAQ and user interactors, then sets the four base-presenter
 * members through BasePresenterImpl_MembersInjector before returning it. The static create method
 * only wraps the providers in a new factory. newInstance runs the constructor alone, without
 * member injection.
 */
package com.altevik.android.presentation.ui.module.faq;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FaqInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostFaqPresenter_Factory implements Factory<HostFaqPresenter> {
  /**
   * Providers are stored rather than resolved values, so each dependency is looked up again on
   * every get() call.
   */
  private final Provider<FaqInteractor> faqInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public HostFaqPresenter_Factory(Provider<FaqInteractor> faqInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.faqInteractorProvider = faqInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public HostFaqPresenter get() {
    // The constructor takes only the two interactors, so until the injections below run, the
    // instance lacks its base-presenter members.
    HostFaqPresenter instance = newInstance(faqInteractorProvider.get(), userInteractorProvider.get());
    // The base-class members are not constructor arguments, so they are assigned on the already
    // built instance. All four must be set before the presenter is handed out.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Builds the factory from the providers without calling any of them. No dependency is resolved
   * until get() runs.
   */
  public static HostFaqPresenter_Factory create(
      Provider<FaqInteractor> faqInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new HostFaqPresenter_Factory(faqInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor only. A presenter made here has no permissions helper, trusted device
   * util, prefs manager or logout listener until those are injected separately.
   */
  public static HostFaqPresenter newInstance(FaqInteractor faqInteractor,
      UserInteractor userInteractor) {
    return new HostFaqPresenter(faqInteractor, userInteractor);
  }
}
