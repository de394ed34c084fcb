/*
 * Dagger factory that builds a FishkaOnlineDetailsPresenter on each get(). It pulls the four
 * constructor dependencies and the four base-presenter members from their providers at that
 * moment. Construction and member injection are split: newInstance only calls the constructor, and
 * get() then applies the BasePresenterImpl_MembersInjector setters. A presenter built through
 * newInstance alone therefore receives none of those four members from this code. create is the
 * static entry point that wraps the eight providers.
 */
package com.altevik.android.presentation.ui.module.navigation.fishka_online.online_details;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.OnlinePartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.OnlinePartnerViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishkaOnlineDetailsPresenter_Factory implements Factory<FishkaOnlineDetailsPresenter> {
  /**
   * The first four providers match the presenter constructor's parameters, in the same order.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider;

  private final Provider<OnlinePartnerViewModelMapper> onlinePartnerViewModelMapperProvider;

  /**
   * These four are not constructor arguments; get() hands them to BasePresenterImpl's member
   * injector after construction.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers; no dependency is requested until get() runs.
   */
  public FishkaOnlineDetailsPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider,
      Provider<OnlinePartnerViewModelMapper> onlinePartnerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.onlinePartnersInteractorProvider = onlinePartnersInteractorProvider;
    this.onlinePartnerViewModelMapperProvider = onlinePartnerViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FishkaOnlineDetailsPresenter get() {
    // Each call asks every provider again and builds a new presenter, so whether dependencies are
    // shared depends on how those providers are scoped.
    FishkaOnlineDetailsPresenter instance = newInstance(userInteractorProvider.get(), fishkaCardInteractorProvider.get(), onlinePartnersInteractorProvider.get(), onlinePartnerViewModelMapperProvider.get());
    // Member injection follows construction, so these four members are not yet set while the
    // constructor runs.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order.
   */
  public static FishkaOnlineDetailsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<OnlinePartnersInteractor> onlinePartnersInteractorProvider,
      Provider<OnlinePartnerViewModelMapper> onlinePartnerViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FishkaOnlineDetailsPresenter_Factory(userInteractorProvider, fishkaCardInteractorProvider, onlinePartnersInteractorProvider, onlinePartnerViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Constructor call only, with no member injection; a fully set-up presenter comes from get().
   */
  public static FishkaOnlineDetailsPresenter newInstance(UserInteractor userInteractor,
      FishkaCardInteractor fishkaCardInteractor,
      OnlinePartnersInteractor onlinePartnersInteractor,
      OnlinePartnerViewModelMapper onlinePartnerViewModelMapper) {
    return new FishkaOnlineDetailsPresenter(userInteractor, fishkaCardInteractor, onlinePartnersInteractor, onlinePartnerViewModelMapper);
  }
}
