/*
 * Builds FuelCoupon3dsPresenter instances for Dagger. get() passes a UserInteractor to the
 * constructor, then sets four base-class dependencies through BasePresenterImpl_MembersInjector.
 * Each get() call reads every provider again and returns a new presenter. create only stores the
 * providers. newInstance builds a presenter without the member injection.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment.fuel_3ds;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelCoupon3dsPresenter_Factory implements Factory<FuelCoupon3dsPresenter> {
  /**
   * The five providers are kept unresolved here and are only asked for values inside get().
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public FuelCoupon3dsPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FuelCoupon3dsPresenter get() {
    // The presenter is constructed first and then receives its permissions helper, device utility,
    // preferences manager and logout listener in that order. It is only complete after all four
    // inject calls.
    FuelCoupon3dsPresenter presenter = newInstance(userInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(presenter, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(presenter, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(presenter, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, logoutListenerProvider.get());
    return presenter;
  }

  /**
   * Same as the constructor, exposed as a static entry point for wiring code.
   */
  public static FuelCoupon3dsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FuelCoupon3dsPresenter_Factory(
        userInteractorProvider,
        permissionsHelperProvider,
        trustedDeviceUtilProvider,
        sharedPrefsDataManagerProvider,
        logoutListenerProvider);
  }

  /**
   * A presenter from this method lacks the four base dependencies that get() injects.
   */
  public static FuelCoupon3dsPresenter newInstance(UserInteractor userInteractor) {
    return new FuelCoupon3dsPresenter(userInteractor);
  }
}
