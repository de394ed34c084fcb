/*
 * Builds TransactionsDetailsPresenter instances as a Dagger Factory. It keeps one Provider per
 * dependency, and each get() pulls a value from every provider, constructs the presenter through
 * newInstance with the seven constructor arguments, then sets four base-presenter members through
 * BasePresenterImpl_MembersInjector. The static create wires the providers into a new factory.
 * newInstance builds a presenter from resolved values without member injection. Arguments are
 * matched by position throughout, so provider order in create and the constructor must follow the
 * parameter order.
 */
package com.altevik.android.presentation.ui.module.transactions.transaction_details;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FuelCouponsPaymentInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.TransactionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.TransactionFiscalViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.TransactionViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.fuel.FuelCouponOrderViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsDetailsPresenter_Factory implements Factory<TransactionsDetailsPresenter> {
  /**
   * The first seven providers feed the presenter constructor, in its parameter order from
   * userInteractor to fuelCouponOrderViewModelMapper.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<TransactionsInteractor> transactionsInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider;

  private final Provider<TransactionViewModelMapper> transactionMapperProvider;

  private final Provider<TransactionFiscalViewModelMapper> transactionFiscalMapperProvider;

  private final Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider;

  /**
   * These last four providers supply members that are set only after the presenter has been
   * constructed.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores the providers only; no dependency is resolved until get() is called.
   */
  public TransactionsDetailsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<TransactionsInteractor> transactionsInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<TransactionViewModelMapper> transactionMapperProvider,
      Provider<TransactionFiscalViewModelMapper> transactionFiscalMapperProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.transactionsInteractorProvider = transactionsInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.fuelCouponsPaymentInteractorProvider = fuelCouponsPaymentInteractorProvider;
    this.transactionMapperProvider = transactionMapperProvider;
    this.transactionFiscalMapperProvider = transactionFiscalMapperProvider;
    this.fuelCouponOrderViewModelMapperProvider = fuelCouponOrderViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public TransactionsDetailsPresenter get() {
    // All seven constructor dependencies are resolved here before the presenter exists, so the
    // four base members are still unset while its constructor runs.
    TransactionsDetailsPresenter instance = newInstance(userInteractorProvider.get(), transactionsInteractorProvider.get(), paymentInteractorProvider.get(), fuelCouponsPaymentInteractorProvider.get(), transactionMapperProvider.get(), transactionFiscalMapperProvider.get(), fuelCouponOrderViewModelMapperProvider.get());
    // The base members are injected one by one in this order, and the instance is returned only
    // after all four are set.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Wraps the eleven providers in a new factory. Arguments pass by position, so swapping two
   * providers of different types would not compile, while two of the same type would silently
   * swap.
   */
  public static TransactionsDetailsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<TransactionsInteractor> transactionsInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<FuelCouponsPaymentInteractor> fuelCouponsPaymentInteractorProvider,
      Provider<TransactionViewModelMapper> transactionMapperProvider,
      Provider<TransactionFiscalViewModelMapper> transactionFiscalMapperProvider,
      Provider<FuelCouponOrderViewModelMapper> fuelCouponOrderViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new TransactionsDetailsPresenter_Factory(userInteractorProvider, transactionsInteractorProvider, paymentInteractorProvider, fuelCouponsPaymentInteractorProvider, transactionMapperProvider, transactionFiscalMapperProvider, fuelCouponOrderViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Constructs the presenter from already-resolved values and performs no member injection, so the
   * permissions helper, trusted-device util, shared prefs manager and logout listener stay unset
   * unless they are injected separately.
   */
  public static TransactionsDetailsPresenter newInstance(UserInteractor userInteractor,
      TransactionsInteractor transactionsInteractor, PaymentInteractor paymentInteractor,
      FuelCouponsPaymentInteractor fuelCouponsPaymentInteractor,
      TransactionViewModelMapper transactionMapper,
      TransactionFiscalViewModelMapper transactionFiscalMapper,
      FuelCouponOrderViewModelMapper fuelCouponOrderViewModelMapper) {
    return new TransactionsDetailsPresenter(userInteractor, transactionsInteractor, paymentInteractor, fuelCouponsPaymentInteractor, transactionMapper, transactionFiscalMapper, fuelCouponOrderViewModelMapper);
  }
}
