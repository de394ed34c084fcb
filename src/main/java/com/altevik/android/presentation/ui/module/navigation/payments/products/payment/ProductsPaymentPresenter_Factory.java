/*
 * Builds ProductsPaymentPresenter objects for dagger from ten javax.inject Providers, pulling one
 * value from each on every get() call. The first five values go into the presenter constructor
 * through newInstance. The other five are then written into fields declared by the base classes,
 * through the BasePresenterImpl and BasePaymentPresenter member injectors. create() wraps the
 * providers in a new factory, while newInstance() only constructs and does no field injection.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.products.payment;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentPresenter_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.FishkaCardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory holds nothing but its providers, so one factory can serve any number of get() calls,
 * and each call returns a new presenter.
 */
public final class ProductsPaymentPresenter_Factory implements Factory<ProductsPaymentPresenter> {
  /**
   * This provider and the next four feed the constructor, and newInstance passes their values in
   * the order the presenter constructor declares them.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider;

  private final Provider<OpPayViewModelMapper> opPayViewModelMapperProvider;

  /**
   * This provider and the next three feed fields declared by BasePresenterImpl rather than
   * constructor parameters, so their values reach the presenter only after it exists.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Feeds the field declared by BasePaymentPresenter, which get() injects last.
   */
  private final Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until get() runs, and
   * a null provider fails only there, with a NullPointerException on its get() call.
   */
  public ProductsPaymentPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
                                          Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
                                          Provider<PaymentInteractor> paymentInteractorProvider,
                                          Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider,
                                          Provider<OpPayViewModelMapper> opPayViewModelMapperProvider,
                                          Provider<PermissionsHelper> permissionsHelperProvider,
                                          Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                          Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                          Provider<LogoutListener> logoutListenerProvider,
                                          Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.fishkaCardViewModelMapperProvider = fishkaCardViewModelMapperProvider;
    this.opPayViewModelMapperProvider = opPayViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.sharedPrefsPaymentsProvider = sharedPrefsPaymentsProvider;
  }

  @Override
  public ProductsPaymentPresenter get() {
    // Construction comes first because the member injectors need an existing instance, so the
    // presenter constructor runs before this method sets any of the five injected fields.
    ProductsPaymentPresenter instance = newInstance(userInteractorProvider.get(), fishkaCardInteractorProvider.get(), paymentInteractorProvider.get(), fishkaCardViewModelMapperProvider.get(), opPayViewModelMapperProvider.get());
    // If any provider below throws, the exception leaves get() and the partly injected instance is
    // never returned.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // SharedPrefsPayments goes in through the payment base class injector, after the four
    // BasePresenterImpl fields.
    BasePaymentPresenter_MembersInjector.injectSharedPrefsPayments(instance, sharedPrefsPaymentsProvider.get());
    return instance;
  }

  public static ProductsPaymentPresenter_Factory create(
    Provider<UserInteractor> userInteractorProvider, Provider<FishkaCardInteractor> fishkaCardInteractorProvider, Provider<PaymentInteractor> paymentInteractorProvider, Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider, Provider<OpPayViewModelMapper> opPayViewModelMapperProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider, Provider<LogoutListener> logoutListenerProvider, Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider) {
    return new ProductsPaymentPresenter_Factory(userInteractorProvider, fishkaCardInteractorProvider, paymentInteractorProvider, fishkaCardViewModelMapperProvider, opPayViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, sharedPrefsPaymentsProvider);
  }

  /**
   * Only constructs from ready values, so a caller using this alone gets a presenter whose five
   * member-injected fields this method leaves unset.
   */
  public static ProductsPaymentPresenter newInstance(UserInteractor userInteractor,
      FishkaCardInteractor fishkaCardInteractor, PaymentInteractor paymentInteractor,
      FishkaCardViewModelMapper fishkaCardViewModelMapper,
      OpPayViewModelMapper opPayViewModelMapper) {
    return new ProductsPaymentPresenter(userInteractor, fishkaCardInteractor, paymentInteractor, fishkaCardViewModelMapper, opPayViewModelMapper);
  }
}
