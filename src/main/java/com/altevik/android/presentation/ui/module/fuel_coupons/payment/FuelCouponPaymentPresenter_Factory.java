/*
 * Builds FuelCouponPaymentPresenter objects for Dagger from ten held providers. get() passes five
 * dependencies to the constructor through newInstance. It then sets four base-presenter fields
 * through BasePresenterImpl_MembersInjector and the analytics field through
 * FuelCouponPaymentPresenter_MembersInjector, in that order, and returns the presenter. create()
 * is a static entry point for building the factory, while newInstance() covers only the
 * constructor step and does no field injection.
 */
package com.altevik.android.presentation.ui.module.fuel_coupons.payment;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelCouponPaymentPresenter_Factory implements Factory<FuelCouponPaymentPresenter> {
  /**
   * The first five providers feed the presenter's constructor. The remaining five are used only
   * for field injection after the object exists.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<FishkaCardInteractor> cardInteractorProvider;

  private final Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider;

  private final Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider;

  private final Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

  /**
   * From here down, each provider is read only by the field-injection calls in get(), never by the
   * constructor.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  private final Provider<FuelAnalytics> fuelAnalyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called, so building the
   * factory has no side effects on the dependencies.
   */
  public FuelCouponPaymentPresenter_Factory(
      Provider<UserInteractor> userInteractorProvider,
      Provider<FishkaCardInteractor> cardInteractorProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<FuelAnalytics> fuelAnalyticsProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.cardInteractorProvider = cardInteractorProvider;
    this.fuelCouponsPaymentInteractorProvider = fuelCouponsPaymentInteractorProvider;
    this.fuelCouponOrderViewModelMapperProvider = fuelCouponOrderViewModelMapperProvider;
    this.sharedPrefsPaymentsProvider = sharedPrefsPaymentsProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.fuelAnalyticsProvider = fuelAnalyticsProvider;
  }

  /**
   * Each call asks every provider for a value once and returns a new presenter; whether two
   * presenters share a dependency object depends on how that provider is scoped.
   */
  @Override
  public FuelCouponPaymentPresenter get() {
    // Constructor injection happens first, so code inside the presenter's constructor cannot rely
    // on any of the five field-injected members having been set yet.
    FuelCouponPaymentPresenter instance = newInstance(userInteractorProvider.get(), cardInteractorProvider.get(), fuelCouponsPaymentInteractorProvider.get(), fuelCouponOrderViewModelMapperProvider.get(), sharedPrefsPaymentsProvider.get());
    // Base-class fields are filled before the subclass field below, so all four are already in
    // place once fuelAnalytics is assigned.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // The subclass-specific field is set last, after every base-class field, and the instance is
    // then complete.
    FuelCouponPaymentPresenter_MembersInjector.injectFuelAnalytics(instance, fuelAnalyticsProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same ten providers; it exists so callers can
   * build the factory without using new.
   */
  public static FuelCouponPaymentPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<FishkaCardInteractor> cardInteractorProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<FuelAnalytics> fuelAnalyticsProvider) {
    return new FuelCouponPaymentPresenter_Factory(userInteractorProvider, cardInteractorProvider, fuelCouponsPaymentInteractorProvider, fuelCouponOrderViewModelMapperProvider, sharedPrefsPaymentsProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, fuelAnalyticsProvider);
  }

  /**
   * Runs only the constructor. A caller who uses this directly skips all five field injections and
   * must set those members itself.
   */
  public static FuelCouponPaymentPresenter newInstance(UserInteractor userInteractor,
      FishkaCardInteractor cardInteractor, FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
      FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper,
      SharedPrefsPayments sharedPrefsPayments) {
    return new FuelCouponPaymentPresenter(userInteractor, cardInteractor, fuelCouponsPaymentInteractor, fuelCouponOrderViewModelMapper, sharedPrefsPayments);
  }
}
