/*
 * Builds ConfirmPhonePresenter objects for Dagger. It keeps seven providers. On each get() it
 * builds a presenter from three constructor dependencies, then sets four fields the presenter
 * inherits from the base presenter. The cards and profile interactors are not fetched at build
 * time; they reach the presenter wrapped in Lazy, so each one is created only when the presenter
 * first asks for it. The static create method builds the factory, and the static newInstance
 * method runs only the constructor step.
 */
package com.altevik.android.presentation.ui.module.settings.confirm_phone;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPhonePresenter_Factory implements Factory<ConfirmPhonePresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Although this holds a plain Provider, get() never reads it directly; it is always wrapped in
   * DoubleCheck.lazy before being handed to the constructor.
   */
  private final Provider<RelatedFishkaCardsInteractor> cardsInteractorLazyProvider;

  private final Provider<ProfileInteractor> profileInteractorLazyProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public ConfirmPhonePresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<RelatedFishkaCardsInteractor> cardsInteractorLazyProvider,
      Provider<ProfileInteractor> profileInteractorLazyProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.cardsInteractorLazyProvider = cardsInteractorLazyProvider;
    this.profileInteractorLazyProvider = profileInteractorLazyProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ConfirmPhonePresenter get() {
    // DoubleCheck.lazy makes a fresh Lazy for each presenter, so each interactor is fetched on
    // that Lazy's first get() and then reused by that presenter, while userInteractor is fetched
    // right away.
    ConfirmPhonePresenter instance = newInstance(userInteractorProvider.get(), DoubleCheck.lazy(cardsInteractorLazyProvider), DoubleCheck.lazy(profileInteractorLazyProvider));
    // Member injection has to follow construction because it writes into an existing instance; the
    // four calls fill base presenter fields that the constructor does not take.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point; it only stores the providers and resolves none of them, so no dependency
   * is created until get() is called.
   */
  public static ConfirmPhonePresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<RelatedFishkaCardsInteractor> cardsInteractorLazyProvider,
      Provider<ProfileInteractor> profileInteractorLazyProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ConfirmPhonePresenter_Factory(userInteractorProvider, cardsInteractorLazyProvider, profileInteractorLazyProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Calls only the constructor, so a presenter made here has none of the four base fields that
   * get() sets afterwards.
   */
  public static ConfirmPhonePresenter newInstance(UserInteractor userInteractor,
      Lazy<RelatedFishkaCardsInteractor> cardsInteractorLazy,
      Lazy<ProfileInteractor> profileInteractorLazy) {
    return new ConfirmPhonePresenter(userInteractor, cardsInteractorLazy, profileInteractorLazy);
  }
}
