/*
 * Creates CheckFuelToFriendPresenter through Dagger in two steps. First it constructs the
 * presenter with the user and payment interactors, then it sets five more dependencies as members
 * on the new instance. Each get call asks every provider for a value and builds a new presenter.
 * Four member values go to base presenter fields through BasePresenterImpl_MembersInjector.
 * fuelAnalytics goes through CheckFuelToFriendPresenter_MembersInjector.
 */
package com.altevik.android.presentation.ui.module.confirm_fuel_transfer;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFuelToFriendPresenter_Factory implements Factory<CheckFuelToFriendPresenter> {
  /**
   * There is one provider per dependency, and none of them is read until get is called.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  private final Provider<FuelAnalytics> fuelAnalyticsProvider;

  public CheckFuelToFriendPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<FuelAnalytics> fuelAnalyticsProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.fuelAnalyticsProvider = fuelAnalyticsProvider;
  }

  /**
   * Member injection happens only after construction, so no injected member is set while the
   * presenter's constructor runs.
   */
  @Override
  public CheckFuelToFriendPresenter get() {
    CheckFuelToFriendPresenter instance = newInstance(userInteractorProvider.get(), paymentInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    CheckFuelToFriendPresenter_MembersInjector.injectFuelAnalytics(instance, fuelAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the same seven providers in the same order as the constructor.
   */
  public static CheckFuelToFriendPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<FuelAnalytics> fuelAnalyticsProvider) {
    return new CheckFuelToFriendPresenter_Factory(userInteractorProvider, paymentInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, fuelAnalyticsProvider);
  }

  /**
   * Passes only the two constructor arguments and injects no members, so fuelAnalytics stays unset
   * on a presenter made this way.
   */
  public static CheckFuelToFriendPresenter newInstance(UserInteractor userInteractor,
      PaymentInteractor paymentInteractor) {
    return new CheckFuelToFriendPresenter(userInteractor, paymentInteractor);
  }
}
