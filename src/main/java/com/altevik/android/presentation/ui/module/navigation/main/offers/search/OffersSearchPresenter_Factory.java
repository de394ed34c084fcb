/*
 * Builds OffersSearchPresenter for Dagger from seven providers. get constructs the presenter
 * through newInstance with the user interactor, offers interactor and offer mapper. It then sets
 * the four base-class members through BasePresenterImpl_MembersInjector before returning. Each get
 * call makes a new presenter, and create stores the providers without calling them.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.search;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.offer.OfferViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersSearchPresenter_Factory implements Factory<OffersSearchPresenter> {
  /**
   * Together with the next two fields, this supplies the constructor arguments in the same order
   * as OffersSearchPresenter's constructor.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  private final Provider<OfferViewModelMapper> offerMapperProvider;

  /**
   * This and the following three providers are used only for member injection after construction.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public OffersSearchPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<OfferViewModelMapper> offerMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.offerMapperProvider = offerMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public OffersSearchPresenter get() {
    // The constructor runs first, so the injected base-class members are unset until the four
    // calls below have run.
    OffersSearchPresenter instance = newInstance(userInteractorProvider.get(), offersInteractorProvider.get(), offerMapperProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // The presenter is returned only after all four base-class members are set.
    return instance;
  }

  public static OffersSearchPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<OfferViewModelMapper> offerMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    // Creating the factory requests no values; each provider is asked again on every get.
    return new OffersSearchPresenter_Factory(userInteractorProvider, offersInteractorProvider, offerMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  public static OffersSearchPresenter newInstance(UserInteractor userInteractor,
      OffersInteractor offersInteractor, OfferViewModelMapper offerMapper) {
    // This skips member injection, so only get returns a presenter with its base-class members
    // filled.
    return new OffersSearchPresenter(userInteractor, offersInteractor, offerMapper);
  }
}
