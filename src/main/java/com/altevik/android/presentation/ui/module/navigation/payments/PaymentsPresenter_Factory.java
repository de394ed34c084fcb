/*
 * Creates PaymentsPresenter objects from thirteen providers: nine supply the constructor's
 * interactors and mappers, and four supply BasePresenterImpl members written through
 * BasePresenterImpl_MembersInjector once the object exists. create builds the factory, get
 * resolves all the providers and assembles one new presenter per call, and newInstance performs
 * just the constructor call. The provider fields are final and set once, so the factory carries no
 * changing state between calls.
 */
package com.altevik.android.presentation.ui.module.navigation.payments;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.OpProductViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentsPresenter_Factory implements Factory<PaymentsPresenter> {
  /**
   * Fields follow the order of the constructor parameters. The first nine feed newInstance, and
   * the last four feed member injection.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<OpProductViewModelMapper> opProductsMapperProvider;

  private final Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider;

  private final Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider;

  private final Provider<SectionsInteractor> sectionsInteractorProvider;

  private final Provider<FuelInteractor> fuelInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * The parameter order is fixed by create and must match the field assignments below. All
   * thirteen Provider types differ, so passing a provider in the wrong position fails to compile
   * instead of mixing up dependencies.
   */
  public PaymentsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<OpProductViewModelMapper> opProductsMapperProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.opProductsMapperProvider = opProductsMapperProvider;
    this.fuelCouponsPaymentInteractorProvider = fuelCouponsPaymentInteractorProvider;
    this.fuelCouponOrderViewModelMapperProvider = fuelCouponOrderViewModelMapperProvider;
    this.sectionsInteractorProvider = sectionsInteractorProvider;
    this.fuelInteractorProvider = fuelInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public PaymentsPresenter get() {
    // Java evaluates these arguments left to right, so the nine providers are queried in listed
    // order, userInteractorProvider first and fuelInteractorProvider last. Any provider that
    // throws stops construction before a presenter exists.
    PaymentsPresenter instance = newInstance(userInteractorProvider.get(), infoMessagesInteractorProvider.get(), fishkaCardInteractorProvider.get(), paymentInteractorProvider.get(), opProductsMapperProvider.get(), fuelCouponsPaymentInteractorProvider.get(), fuelCouponOrderViewModelMapperProvider.get(), sectionsInteractorProvider.get(), fuelInteractorProvider.get());
    // Runs after the constructor has returned, so none of the four base members is available
    // inside the PaymentsPresenter constructor. If a provider throws here, the partly injected
    // presenter is never returned.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point for building the factory. It passes the thirteen providers through
   * unchanged and in constructor order.
   */
  public static PaymentsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<OpProductViewModelMapper> opProductsMapperProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PaymentsPresenter_Factory(userInteractorProvider, infoMessagesInteractorProvider, fishkaCardInteractorProvider, paymentInteractorProvider, opProductsMapperProvider, fuelCouponsPaymentInteractorProvider, fuelCouponOrderViewModelMapperProvider, sectionsInteractorProvider, fuelInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Performs the constructor step only, with ready objects. A presenter created here lacks the
   * four base members until they are injected separately.
   */
  public static PaymentsPresenter newInstance(UserInteractor userInteractor,
      InfoMessagesInteractor infoMessagesInteractor, FishkaCardInteractor fishkaCardInteractor,
      PaymentInteractor paymentInteractor, OpProductViewModelMapper opProductsMapper,
      FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
      FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper,
      SectionsInteractor sectionsInteractor, FuelInteractor fuelInteractor) {
    return new PaymentsPresenter(userInteractor, infoMessagesInteractor, fishkaCardInteractor, paymentInteractor, opProductsMapper, fuelCouponsPaymentInteractor, fuelCouponOrderViewModelMapper, sectionsInteractor, fuelInteractor);
  }
}
