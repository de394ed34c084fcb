/*
 * Builds ChooseAZKMapPresenter for Dagger injection from one provider per dependency. Each get()
 * asks the providers for their values, constructs the presenter with the four constructor
 * arguments, and then sets four fields declared on BasePresenterImpl through its members injector.
 * The static create and newInstance methods let callers build the factory, or a bare presenter,
 * directly.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.choose_azk.map;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.LocationsInteractor;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PartnerAddressViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseAZKMapPresenter_Factory implements Factory<ChooseAZKMapPresenter> {
  private final Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider;

  private final Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider;

  private final Provider<LocationsInteractor> locationsInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  /**
   * This and the three providers below feed base-presenter fields that are set after construction;
   * they are not constructor arguments.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public ChooseAZKMapPresenter_Factory(
      Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider,
      Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider,
      Provider<LocationsInteractor> locationsInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.partnerAddressViewModelMapperProvider = partnerAddressViewModelMapperProvider;
    this.partnerAddressesInteractorProvider = partnerAddressesInteractorProvider;
    this.locationsInteractorProvider = locationsInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Order matters here: the instance has to exist before members can be injected. The base fields
   * are still unset while the constructor runs, so the presenter's constructor must not use them.
   */
  @Override
  public ChooseAZKMapPresenter get() {
    ChooseAZKMapPresenter instance =
        newInstance(
            partnerAddressViewModelMapperProvider.get(),
            partnerAddressesInteractorProvider.get(),
            locationsInteractorProvider.get(),
            userInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static ChooseAZKMapPresenter_Factory create(
      Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider,
      Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider,
      Provider<LocationsInteractor> locationsInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ChooseAZKMapPresenter_Factory(
        partnerAddressViewModelMapperProvider,
        partnerAddressesInteractorProvider,
        locationsInteractorProvider,
        userInteractorProvider,
        permissionsHelperProvider,
        trustedDeviceUtilProvider,
        sharedPrefsDataManagerProvider,
        logoutListenerProvider);
  }

  /**
   * Builds a presenter without member injection. The permissions helper, trusted-device util,
   * prefs manager and logout listener are not set here; get() injects them after calling this.
   */
  public static ChooseAZKMapPresenter newInstance(
      PartnerAddressViewModelMapper partnerAddressViewModelMapper,
      PartnerAddressesInteractor partnerAddressesInteractor,
      LocationsInteractor locationsInteractor,
      UserInteractor userInteractor) {
    return new ChooseAZKMapPresenter(
        partnerAddressViewModelMapper,
        partnerAddressesInteractor,
        locationsInteractor,
        userInteractor);
  }
}
