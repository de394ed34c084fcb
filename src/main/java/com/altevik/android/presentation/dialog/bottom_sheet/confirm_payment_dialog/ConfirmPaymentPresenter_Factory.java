/*
 * Dagger factory that builds a ConfirmPaymentPresenter from five providers. get calls the
 * constructor with the user interactor and then sets the four BasePresenterImpl members through
 * the members injector. Each call therefore produces a new, fully injected presenter and asks each
 * provider once. create only stores the providers, while newInstance runs the constructor alone
 * and leaves the four members unset.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.confirm_payment_dialog;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider fields are read on every get, so whether a dependency is shared or fresh depends on the
 * provider passed in, not on this factory.
 */
public final class ConfirmPaymentPresenter_Factory implements Factory<ConfirmPaymentPresenter> {

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public ConfirmPaymentPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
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
  public ConfirmPaymentPresenter get() {
    // The members can only be set once the instance exists, so the constructor comes first.
    // Anything the constructor does cannot rely on the four injected members.
    ConfirmPaymentPresenter instance = newInstance(userInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static ConfirmPaymentPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ConfirmPaymentPresenter_Factory(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Skips member injection. A caller using this directly must set the permissions helper, trusted
   * device util, prefs manager and logout listener itself.
   */
  public static ConfirmPaymentPresenter newInstance(UserInteractor userInteractor) {
    return new ConfirmPaymentPresenter(userInteractor);
  }
}
