/*
 * Builds AttachPlasticCardPresenter instances for the Dagger graph. get() calls the constructor
 * with the user interactor and the related-cards interactor. It then sets the four base-presenter
 * members through BasePresenterImpl_MembersInjector. Every get() asks all six providers again and
 * always creates a new presenter with new, so presenters never share an instance made here.
 */
package com.altevik.android.presentation.ui.module.settings.attach_plastic_card;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.RelatedFishkaCardsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachPlasticCardPresenter_Factory implements Factory<AttachPlasticCardPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * Feeds the constructor together with the user interactor; the other four providers are used
   * only for member injection after construction.
   */
  private final Provider<RelatedFishkaCardsInteractor> cardsInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public AttachPlasticCardPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<RelatedFishkaCardsInteractor> cardsInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.cardsInteractorProvider = cardsInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public AttachPlasticCardPresenter get() {
    // Constructor arguments come first; the member injections below need an existing instance, so
    // this order cannot be reversed.
    AttachPlasticCardPresenter instance = newInstance(userInteractorProvider.get(), cardsInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // Returned only after all four base-class members are set.
    return instance;
  }

  public static AttachPlasticCardPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<RelatedFishkaCardsInteractor> cardsInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new AttachPlasticCardPresenter_Factory(userInteractorProvider, cardsInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Constructor only: a presenter made directly here lacks the permissions helper, trusted device
   * util, prefs manager and logout listener.
   */
  public static AttachPlasticCardPresenter newInstance(UserInteractor userInteractor,
      RelatedFishkaCardsInteractor cardsInteractor) {
    return new AttachPlasticCardPresenter(userInteractor, cardsInteractor);
  }
}
