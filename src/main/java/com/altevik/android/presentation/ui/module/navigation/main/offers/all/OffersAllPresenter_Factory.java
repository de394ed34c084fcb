/*
 * Builds OffersAllPresenter for Dagger. get takes one value from each of the seven providers. It
 * passes the three constructor dependencies to newInstance, then sets the four base-class members
 * through BasePresenterImpl_MembersInjector. Every get call constructs a new presenter. create
 * only wraps the providers and requests nothing until get runs.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all;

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

public final class OffersAllPresenter_Factory implements Factory<OffersAllPresenter> {
  /**
   * The first three providers feed the constructor, and the other four are used only for member
   * injection after it.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  private final Provider<OfferViewModelMapper> offerViewModelMapperProvider;

  /**
   * This and the next three providers fill base-class members that are set only after the
   * constructor has returned.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public OffersAllPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<OfferViewModelMapper> offerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.offerViewModelMapperProvider = offerViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public OffersAllPresenter get() {
    // The presenter is constructed first, so its permissions helper, device utility, preferences
    // manager and logout listener stay unset until the four injections below finish.
    OffersAllPresenter instance = newInstance(userInteractorProvider.get(), offersInteractorProvider.get(), offerViewModelMapperProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // The returned instance has all seven dependencies in place.
    return instance;
  }

  public static OffersAllPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<OfferViewModelMapper> offerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    // No provider is called here. Each value is requested again on every get call.
    return new OffersAllPresenter_Factory(userInteractorProvider, offersInteractorProvider, offerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  public static OffersAllPresenter newInstance(UserInteractor userInteractor,
      OffersInteractor offersInteractor, OfferViewModelMapper offerViewModelMapper) {
    // This builds the presenter without member injection, so a direct caller gets one whose
    // base-class members are unset.
    return new OffersAllPresenter(userInteractor, offersInteractor, offerViewModelMapper);
  }
}
