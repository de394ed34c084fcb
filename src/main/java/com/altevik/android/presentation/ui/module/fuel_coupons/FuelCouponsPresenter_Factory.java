/*
 * Builds FuelCouponsPresenter instances for Dagger from eleven providers. get() asks every
 * provider for a value on each call and constructs the presenter through newInstance with the
 * seven constructor dependencies. It then injects the four base-presenter members through
 * BasePresenterImpl_MembersInjector. Because injection happens after construction, those four
 * members are still unset while the constructor runs. create and the constructor only store
 * providers, so no dependency is resolved until get() is called.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory interface requires only get(); create and newInstance are static helpers beside
 * it.
 */
public final class FuelCouponsPresenter_Factory implements Factory<FuelCouponsPresenter> {
  /**
   * Providers are kept rather than resolved values, so each get() call receives whatever instance
   * its provider returns at that time.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<FuelInteractor> fuelInteractorProvider;

  private final Provider<FuelCouponViewModelMapper> mapperProvider;

  private final Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider;

  private final Provider<FishkaCardInteractor> cardInteractorProvider;

  private final Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider;

  /**
   * This provider and the next three feed base-class members after construction, not the presenter
   * constructor.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers and calls none of them, so a provider that fails surfaces only in
   * get().
   */
  public FuelCouponsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<FuelCouponViewModelMapper> mapperProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FishkaCardInteractor> cardInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.fuelInteractorProvider = fuelInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.fuelCouponsPaymentInteractorProvider = fuelCouponsPaymentInteractorProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.fuelCouponOrderViewModelMapperProvider = fuelCouponOrderViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public FuelCouponsPresenter get() {
    // Arguments follow the presenter constructor's order, with the payment interactor fifth and
    // the card interactor sixth, matching its paymentInteractor and cardInteractor parameters.
    // Swapping those two would not compile, since their types differ.
    FuelCouponsPresenter instance = newInstance(userInteractorProvider.get(), infoMessagesInteractorProvider.get(), fuelInteractorProvider.get(), mapperProvider.get(), fuelCouponsPaymentInteractorProvider.get(), cardInteractorProvider.get(), fuelCouponOrderViewModelMapperProvider.get());
    // Member injection runs on the fully constructed instance, with one call per base-class
    // member.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // The returned presenter has all eleven dependencies in place.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking its parameters in the same order.
   */
  public static FuelCouponsPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<FuelCouponViewModelMapper> mapperProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FishkaCardInteractor> cardInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new FuelCouponsPresenter_Factory(userInteractorProvider, infoMessagesInteractorProvider, fuelInteractorProvider, mapperProvider, fuelCouponsPaymentInteractorProvider, cardInteractorProvider, fuelCouponOrderViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor only, so a presenter created directly here lacks the four base-class
   * members that get() injects afterwards.
   */
  public static FuelCouponsPresenter newInstance(UserInteractor userInteractor,
      InfoMessagesInteractor infoMessagesInteractor, FuelInteractor fuelInteractor,
      FuelCouponViewModelMapper mapper,
      FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
      FishkaCardInteractor cardInteractor,
      FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper) {
    return new FuelCouponsPresenter(userInteractor, infoMessagesInteractor, fuelInteractor, mapper, fuelCouponsPaymentInteractor, cardInteractor, fuelCouponOrderViewModelMapper);
  }
}
