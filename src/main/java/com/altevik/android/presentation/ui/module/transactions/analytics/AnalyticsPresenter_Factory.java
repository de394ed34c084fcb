/*
 * Builds AnalyticsPresenter objects from six providers. get() first constructs the presenter with
 * its user and analytic interactors, then sets four base-presenter fields through
 * BasePresenterImpl_MembersInjector. Each get() call makes a new presenter and reads every
 * provider again.
 */
package com.altevik.android.presentation.ui.module.transactions.analytics;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.AnalyticInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsPresenter_Factory implements Factory<AnalyticsPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<AnalyticInteractor> analyticInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public AnalyticsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<AnalyticInteractor> analyticInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.analyticInteractorProvider = analyticInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public AnalyticsPresenter get() {
    // Fields are injected only after construction, so the permissions helper, trusted-device util,
    // prefs manager and logout listener are not yet set while the AnalyticsPresenter constructor
    // runs.
    AnalyticsPresenter instance = newInstance(userInteractorProvider.get(), analyticInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point; it only stores the six providers, and no provider is read until get().
   */
  public static AnalyticsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<AnalyticInteractor> analyticInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new AnalyticsPresenter_Factory(userInteractorProvider, analyticInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter from the two constructor arguments only, without injecting the base
   * presenter fields that get() sets.
   */
  public static AnalyticsPresenter newInstance(UserInteractor userInteractor,
      AnalyticInteractor analyticInteractor) {
    return new AnalyticsPresenter(userInteractor, analyticInteractor);
  }
}
