/*
 * A Dagger Factory that builds ChoosePaymentTypePresenter from six providers. get creates the
 * presenter through newInstance with the two constructor dependencies. It then sets the four base
 * presenter members through BasePresenterImpl_MembersInjector. Each call asks every provider again
 * and returns a new presenter, so nothing is cached here.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.choose_credit_card;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePaymentTypePresenter_Factory implements Factory<ChoosePaymentTypePresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public ChoosePaymentTypePresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ChoosePaymentTypePresenter get() {
    // The constructor arguments come first because members can only be injected into an instance
    // that already exists.
    ChoosePaymentTypePresenter instance = newInstance(userInteractorProvider.get(), paymentInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get runs.
   */
  public static ChoosePaymentTypePresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ChoosePaymentTypePresenter_Factory(userInteractorProvider, paymentInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter from its constructor arguments only. A direct caller gets none of the four
   * base members that get injects.
   */
  public static ChoosePaymentTypePresenter newInstance(UserInteractor userInteractor,
      PaymentInteractor paymentInteractor) {
    return new ChoosePaymentTypePresenter(userInteractor, paymentInteractor);
  }
}
