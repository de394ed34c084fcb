/*
 * A Dagger factory that builds NavigationPresenter in two stages. It stores nineteen providers,
 * and get() reads the first fifteen to call the presenter constructor through newInstance. It then
 * passes the last four to BasePresenterImpl_MembersInjector, which sets fields on the finished
 * instance. Each get() call asks every provider again, so whether the presenter shares
 * dependencies with other objects depends on how those bindings are scoped. create and newInstance
 * are static entry points that skip building a factory or skip member injection.
 */
package com.altevik.android.presentation.ui.module.navigation;

import androidx.work.PeriodicWorkRequest;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.AuthInteractor;
import com.altevik.android.domain.interactor.AuthV2Interactor;
import com.altevik.android.domain.interactor.ConfigureInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.OkkoDriverInteractor;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.domain.interactor.SyncInteractor;
import com.altevik.android.domain.interactor.UserAnalyticsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.service.push.FishkaPushManager;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.main.redirect.RedirectUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory so the component can request a new NavigationPresenter on demand. The order
 * of fields and parameters is positional and has to match the constructor and the member-injection
 * calls in get().
 */
public final class NavigationPresenter_Factory implements Factory<NavigationPresenter> {
  /**
   * The first fifteen providers, from here through okkoDriverInteractorProvider, feed the
   * NavigationPresenter constructor in this exact order.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Supplies the PushInteractor constructor argument, which newInstance names fcmInteractor.
   */
  private final Provider<PushInteractor> fcmInteractorProvider;

  private final Provider<UserAnalyticsInteractor> userAnalyticsInteractorProvider;

  private final Provider<NotificationInteractor> notificationInteractorProvider;

  private final Provider<ConfigureInteractor> configureInteractorProvider;

  private final Provider<SyncInteractor> syncInteractorProvider;

  /**
   * Supplies a WorkManager PeriodicWorkRequest that is passed to the presenter as a constructor
   * argument.
   */
  private final Provider<PeriodicWorkRequest> periodicWorkRequestProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<AuthV2Interactor> authV2InteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<RedirectUtil> redirectUtilProvider;

  private final Provider<FishkaPushManager> fishkaPushManagerProvider;

  private final Provider<OkkoDriverInteractor> okkoDriverInteractorProvider;

  /**
   * This provider and the three after it are not constructor inputs; get() uses them only to
   * inject fields declared in BasePresenterImpl.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  /**
   * Has the same type as trustedDeviceUtilProvider but is read separately, for field injection.
   * The two yield one shared object only if the binding is scoped.
   */
  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2;

  /**
   * The field-injection counterpart of sharedPrefsDataManagerProvider, read independently in
   * get().
   */
  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider2;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers and never calls get() on them, so no dependency is created until
   * get() runs.
   */
  public NavigationPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PushInteractor> fcmInteractorProvider,
      Provider<UserAnalyticsInteractor> userAnalyticsInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ConfigureInteractor> configureInteractorProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<PeriodicWorkRequest> periodicWorkRequestProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<RedirectUtil> redirectUtilProvider,
      Provider<FishkaPushManager> fishkaPushManagerProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider2,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.fcmInteractorProvider = fcmInteractorProvider;
    this.userAnalyticsInteractorProvider = userAnalyticsInteractorProvider;
    this.notificationInteractorProvider = notificationInteractorProvider;
    this.configureInteractorProvider = configureInteractorProvider;
    this.syncInteractorProvider = syncInteractorProvider;
    this.periodicWorkRequestProvider = periodicWorkRequestProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.authV2InteractorProvider = authV2InteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.redirectUtilProvider = redirectUtilProvider;
    this.fishkaPushManagerProvider = fishkaPushManagerProvider;
    this.okkoDriverInteractorProvider = okkoDriverInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider2 = trustedDeviceUtilProvider2;
    this.sharedPrefsDataManagerProvider2 = sharedPrefsDataManagerProvider2;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public NavigationPresenter get() {
    NavigationPresenter instance =
        newInstance(
            userInteractorProvider.get(),
            fcmInteractorProvider.get(),
            userAnalyticsInteractorProvider.get(),
            notificationInteractorProvider.get(),
            configureInteractorProvider.get(),
            syncInteractorProvider.get(),
            periodicWorkRequestProvider.get(),
            sharedPrefsDataManagerProvider.get(),
            authInteractorProvider.get(),
            authV2InteractorProvider.get(),
            fishkaCardInteractorProvider.get(),
            trustedDeviceUtilProvider.get(),
            redirectUtilProvider.get(),
            fishkaPushManagerProvider.get(),
            okkoDriverInteractorProvider.get());
    // Member injection happens only after the constructor returns. The permissions helper, the
    // second trusted-device util, the second prefs manager and the logout listener are therefore
    // still unset while NavigationPresenter's constructor runs, and code there must not use them.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider2.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider2.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // At this point the instance has both its constructor arguments and its four base-class fields
    // set.
    return instance;
  }

  /**
   * A static alternative to the constructor that takes the same nineteen providers in the same
   * order.
   */
  public static NavigationPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<PushInteractor> fcmInteractorProvider,
      Provider<UserAnalyticsInteractor> userAnalyticsInteractorProvider,
      Provider<NotificationInteractor> notificationInteractorProvider,
      Provider<ConfigureInteractor> configureInteractorProvider,
      Provider<SyncInteractor> syncInteractorProvider,
      Provider<PeriodicWorkRequest> periodicWorkRequestProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<AuthV2Interactor> authV2InteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<RedirectUtil> redirectUtilProvider,
      Provider<FishkaPushManager> fishkaPushManagerProvider,
      Provider<OkkoDriverInteractor> okkoDriverInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider2,
      Provider<LogoutListener> logoutListenerProvider) {
    return new NavigationPresenter_Factory(userInteractorProvider, fcmInteractorProvider, userAnalyticsInteractorProvider, notificationInteractorProvider, configureInteractorProvider, syncInteractorProvider, periodicWorkRequestProvider, sharedPrefsDataManagerProvider, authInteractorProvider, authV2InteractorProvider, fishkaCardInteractorProvider, trustedDeviceUtilProvider, redirectUtilProvider, fishkaPushManagerProvider, okkoDriverInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider2, sharedPrefsDataManagerProvider2, logoutListenerProvider);
  }

  /**
   * Builds a presenter from already-resolved objects but skips the four BasePresenterImpl field
   * injections that get() performs. A caller that uses it directly has to inject those fields
   * itself.
   */
  public static NavigationPresenter newInstance(UserInteractor userInteractor,
      PushInteractor fcmInteractor, UserAnalyticsInteractor userAnalyticsInteractor,
      NotificationInteractor notificationInteractor, ConfigureInteractor configureInteractor,
      SyncInteractor syncInteractor, PeriodicWorkRequest periodicWorkRequest,
      SharedPrefsDataManager sharedPrefsDataManager, AuthInteractor authInteractor,
      AuthV2Interactor authV2Interactor, FishkaCardInteractor fishkaCardInteractor,
      TrustedDeviceUtil trustedDeviceUtil, RedirectUtil redirectUtil,
      FishkaPushManager fishkaPushManager, OkkoDriverInteractor okkoDriverInteractor) {
    return new NavigationPresenter(userInteractor, fcmInteractor, userAnalyticsInteractor, notificationInteractor, configureInteractor, syncInteractor, periodicWorkRequest, sharedPrefsDataManager, authInteractor, authV2Interactor, fishkaCardInteractor, trustedDeviceUtil, redirectUtil, fishkaPushManager, okkoDriverInteractor);
  }
}
