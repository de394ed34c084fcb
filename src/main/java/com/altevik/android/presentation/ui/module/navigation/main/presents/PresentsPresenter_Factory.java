/*
 * Builds PresentsPresenter objects for Dagger from fourteen providers held in fields. Each get()
 * pulls ten dependencies to call the presenter's constructor through newInstance. It then pulls
 * the other four and passes them to BasePresenterImpl_MembersInjector, which sets members of the
 * base presenter. Construction must come first, because member injection needs the finished
 * instance. create() builds the factory from the same fourteen providers, while newInstance() is
 * the constructor call alone and leaves the four base members unset.
 */
package com.altevik.android.presentation.ui.module.navigation.main.presents;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.PresentsInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.view_model.mapper.PresentsViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here: every get() asks each provider again and constructs a new presenter, so
 * any sharing of instances depends only on what the providers themselves return.
 */
public final class PresentsPresenter_Factory implements Factory<PresentsPresenter> {
  /**
   * The first ten providers, from this one through goodsAnalyticsProvider, supply constructor
   * arguments in the same order as the PresentsPresenter constructor parameters.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PresentsInteractor> presentsInteractorProvider;

  private final Provider<FuelInteractor> fuelInteractorProvider;

  private final Provider<PresentsViewModelMapper> mapperProvider;

  private final Provider<GoodsInteractor> goodsInteractorProvider;

  private final Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider;

  private final Provider<FishkaCardInteractor> cardInteractorProvider;

  private final Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider;

  private final Provider<SectionsInteractor> sectionsInteractorProvider;

  private final Provider<GoodsAnalytics> goodsAnalyticsProvider;

  /**
   * This provider and the three below it are not constructor arguments; get() uses them only for
   * member injection after the presenter exists.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public PresentsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PresentsInteractor> presentsInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<PresentsViewModelMapper> mapperProvider,
      Provider<GoodsInteractor> goodsInteractorProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FishkaCardInteractor> cardInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<GoodsAnalytics> goodsAnalyticsProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.presentsInteractorProvider = presentsInteractorProvider;
    this.fuelInteractorProvider = fuelInteractorProvider;
    this.mapperProvider = mapperProvider;
    this.goodsInteractorProvider = goodsInteractorProvider;
    this.fuelCouponsPaymentInteractorProvider = fuelCouponsPaymentInteractorProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.fuelCouponOrderViewModelMapperProvider = fuelCouponOrderViewModelMapperProvider;
    this.sectionsInteractorProvider = sectionsInteractorProvider;
    this.goodsAnalyticsProvider = goodsAnalyticsProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PresentsPresenter get() {
    // Each of the ten constructor providers is called once per presenter, and its value is passed
    // by position to newInstance, whose parameter order mirrors the constructor's.
    PresentsPresenter instance = newInstance(userInteractorProvider.get(), presentsInteractorProvider.get(), fuelInteractorProvider.get(), mapperProvider.get(), goodsInteractorProvider.get(), fuelCouponsPaymentInteractorProvider.get(), cardInteractorProvider.get(), fuelCouponOrderViewModelMapperProvider.get(), sectionsInteractorProvider.get(), goodsAnalyticsProvider.get());
    // These four calls run after construction, so the PresentsPresenter constructor cannot use the
    // permissions helper, trusted device util, prefs manager or logout listener; each is set only
    // here, one call per member.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the providers in the same fourteen-parameter order as the
   * constructor and wraps them in a new factory without calling any of them.
   */
  public static PresentsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PresentsInteractor> presentsInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<PresentsViewModelMapper> mapperProvider,
      Provider<GoodsInteractor> goodsInteractorProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FishkaCardInteractor> cardInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<GoodsAnalytics> goodsAnalyticsProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PresentsPresenter_Factory(userInteractorProvider, presentsInteractorProvider, fuelInteractorProvider, mapperProvider, goodsInteractorProvider, fuelCouponsPaymentInteractorProvider, cardInteractorProvider, fuelCouponOrderViewModelMapperProvider, sectionsInteractorProvider, goodsAnalyticsProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor with already-resolved values; a presenter made this way has none of the
   * four base-class members injected, so a caller outside get() must set them through
   * BasePresenterImpl_MembersInjector itself.
   */
  public static PresentsPresenter newInstance(UserInteractor userInteractor,
      PresentsInteractor presentsInteractor, FuelInteractor fuelInteractor,
      PresentsViewModelMapper mapper, GoodsInteractor goodsInteractor,
      FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
      FishkaCardInteractor cardInteractor,
      FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper,
      SectionsInteractor sectionsInteractor, GoodsAnalytics goodsAnalytics) {
    return new PresentsPresenter(userInteractor, presentsInteractor, fuelInteractor, mapper, goodsInteractor, fuelCouponsPaymentInteractor, cardInteractor, fuelCouponOrderViewModelMapper, sectionsInteractor, goodsAnalytics);
  }
}
