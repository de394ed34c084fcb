/*
 * Builds the presenter for Dagger in two stages. First newInstance passes the five constructor
 * dependencies, then four more values are set on base-presenter members through
 * BasePresenterImpl_MembersInjector. Each get() call reads every provider again and returns a new
 * presenter, so any sharing of instances is decided by the providers passed to create. create only
 * wraps the providers, and newInstance constructs without any member injection.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment.choose_volume;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.FuelCouponInfoViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelTypeViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseFuelCouponVolumePresenter_Factory
    implements Factory<ChooseFuelCouponVolumePresenter> {
  /**
   * There is one provider per dependency. The first five feed the constructor and the last four
   * feed member injection.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<FuelInteractor> fuelInteractorProvider;

  private final Provider<FuelTypeViewModelMapper> mapperProvider;

  private final Provider<FuelCouponInfoViewModelMapper> fuelCouponInfoViewModelMapperProvider;

  /**
   * The presenter's constructor does not take these four. They are set on the instance only after
   * it has been built.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until get() runs.
   */
  public ChooseFuelCouponVolumePresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<FuelTypeViewModelMapper> mapperProvider,
      Provider<FuelCouponInfoViewModelMapper> fuelCouponInfoViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.fuelInteractorProvider = fuelInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.fuelCouponInfoViewModelMapperProvider = fuelCouponInfoViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ChooseFuelCouponVolumePresenter get() {
    // The arguments follow the presenter constructor's order, and each one is taken fresh from its
    // provider.
    ChooseFuelCouponVolumePresenter instance =
        newInstance(
            userInteractorProvider.get(),
            infoMessagesInteractorProvider.get(),
            fuelInteractorProvider.get(),
            mapperProvider.get(),
            fuelCouponInfoViewModelMapperProvider.get());
    // Member injection runs after construction, so these four fields are not yet set while the
    // presenter constructor runs.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(
        instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(
        instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(
        instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the Dagger component. Its parameters are in the same order as the
   * constructor's, and no provider is called at this point.
   */
  public static ChooseFuelCouponVolumePresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<FuelTypeViewModelMapper> mapperProvider,
      Provider<FuelCouponInfoViewModelMapper> fuelCouponInfoViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new ChooseFuelCouponVolumePresenter_Factory(
        userInteractorProvider,
        infoMessagesInteractorProvider,
        fuelInteractorProvider,
        mapperProvider,
        fuelCouponInfoViewModelMapperProvider,
        permissionsHelperProvider,
        trustedDeviceUtilProvider,
        sharedPrefsDataManagerProvider,
        logoutListenerProvider);
  }

  /**
   * Builds the presenter from its constructor dependencies alone. A caller using this directly
   * gets an instance whose four base members are never injected.
   */
  public static ChooseFuelCouponVolumePresenter newInstance(
      UserInteractor userInteractor,
      InfoMessagesInteractor infoMessagesInteractor,
      FuelInteractor fuelInteractor,
      FuelTypeViewModelMapper mapper,
      FuelCouponInfoViewModelMapper fuelCouponInfoViewModelMapper) {
    return new ChooseFuelCouponVolumePresenter(
        userInteractor,
        infoMessagesInteractor,
        fuelInteractor,
        mapper,
        fuelCouponInfoViewModelMapper);
  }
}
