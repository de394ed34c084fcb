/*
 * Builds CreateCardPresenter objects for Dagger. It stores six providers and does nothing until
 * get() is called. Each get() builds the presenter from the user and discount-card interactors,
 * then sets four base-presenter members through BasePresenterImpl_MembersInjector. Construction
 * has to come first because the injector works on an existing instance. Whether two get() calls
 * share dependencies depends entirely on the providers passed in, since every call asks each
 * provider again.
 */
package com.altevik.android.presentation.ui.module.navigation.card_holder.create_card;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.DiscountCardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCardPresenter_Factory implements Factory<CreateCardPresenter> {
  /**
   * Only this provider and the discount-card one feed the constructor; the four providers below
   * feed setter injection after construction.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<DiscountCardInteractor> discountCardInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public CreateCardPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<DiscountCardInteractor> discountCardInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.discountCardInteractorProvider = discountCardInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public CreateCardPresenter get() {
    // Arguments follow the CreateCardPresenter constructor order: the user interactor first, then
    // the discount-card interactor.
    CreateCardPresenter instance = newInstance(userInteractorProvider.get(), discountCardInteractorProvider.get());
    // These four members are set after the constructor returns, so nothing in the presenter's
    // constructor may rely on them.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point for wiring code; it is equivalent to calling the constructor with the same
   * six providers.
   */
  public static CreateCardPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<DiscountCardInteractor> discountCardInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new CreateCardPresenter_Factory(
        userInteractorProvider,
        discountCardInteractorProvider,
        permissionsHelperProvider,
        trustedDeviceUtilProvider,
        sharedPrefsDataManagerProvider,
        logoutListenerProvider);
  }

  /**
   * Builds the presenter without member injection, so a caller using this directly must set the
   * four base members itself to match what get() produces.
   */
  public static CreateCardPresenter newInstance(UserInteractor userInteractor, DiscountCardInteractor discountCardInteractor) {
    return new CreateCardPresenter(userInteractor, discountCardInteractor);
  }
}
