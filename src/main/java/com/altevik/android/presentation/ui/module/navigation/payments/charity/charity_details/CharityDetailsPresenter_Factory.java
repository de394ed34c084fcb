/*
 * Builds a CharityDetailsPresenter in two stages for the dependency-injection graph: four
 * providers feed the presenter's constructor, and four more supply objects that are handed to the
 * base presenter's member injector after the presenter exists. create wraps the eight providers
 * into a factory, get resolves them and assembles a new presenter on each call, and newInstance
 * performs only the constructor stage for callers that already hold the four constructor
 * arguments. The stored providers are the only state, and nothing is kept between calls to get.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.charity.charity_details;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.CharityInteractor;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.CharityViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers and resolves none of them until get runs, so building the factory creates
 * no dependency yet.
 */
public final class CharityDetailsPresenter_Factory implements Factory<CharityDetailsPresenter> {
  /**
   * The first four providers match the presenter constructor's parameters in order; the other four
   * serve injection after construction.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<CharityInteractor> charityInteractorProvider;

  private final Provider<CharityViewModelMapper> charityMapperProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers without checking them; a null provider only fails, with a
   * NullPointerException, when get calls it.
   */
  public CharityDetailsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<CharityInteractor> charityInteractorProvider,
      Provider<CharityViewModelMapper> charityMapperProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.charityInteractorProvider = charityInteractorProvider;
    this.charityMapperProvider = charityMapperProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public CharityDetailsPresenter get() {
    // Each provider's get is called once per presenter, so whether two presenters share a
    // dependency depends on how that provider is bound, not on this factory.
    CharityDetailsPresenter instance = newInstance(userInteractorProvider.get(), charityInteractorProvider.get(), charityMapperProvider.get(), fishkaCardInteractorProvider.get());
    // The base presenter's fields are injected only after the constructor returns, so the
    // presenter's constructor cannot use the permissions helper, trusted device util, shared prefs
    // manager or logout listener; code that needs them must run later.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static CharityDetailsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<CharityInteractor> charityInteractorProvider,
      Provider<CharityViewModelMapper> charityMapperProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new CharityDetailsPresenter_Factory(userInteractorProvider, charityInteractorProvider, charityMapperProvider, fishkaCardInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  public static CharityDetailsPresenter newInstance(UserInteractor userInteractor,
      CharityInteractor charityInteractor, CharityViewModelMapper charityMapper,
      FishkaCardInteractor fishkaCardInteractor) {
    return new CharityDetailsPresenter(userInteractor, charityInteractor, charityMapper, fishkaCardInteractor);
  }
}
