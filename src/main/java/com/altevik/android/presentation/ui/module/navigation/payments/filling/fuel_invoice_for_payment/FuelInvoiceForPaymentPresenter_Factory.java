/*
 * Builds FuelInvoiceForPaymentPresenter for Dagger. The presenter constructor takes four
 * dependencies; get() then writes five more into fields declared by the base presenter classes,
 * through their members injectors. Every get() call queries each Provider again, so each presenter
 * receives whatever instances those providers hand out at that moment. The static create() builds
 * the factory from the nine providers, and the static newInstance() constructs a presenter without
 * any field injection.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.fuel_invoice_for_payment;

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
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelInvoiceForPaymentPresenter_Factory implements Factory<FuelInvoiceForPaymentPresenter> {
  /**
   * The first four providers feed the presenter constructor, in the order its parameters take
   * them.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<OpPayViewModelMapper> opPayViewModelMapperProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  /**
   * The remaining five providers feed members written after construction, not the constructor.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  private final Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public FuelInvoiceForPaymentPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<OpPayViewModelMapper> opPayViewModelMapperProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.opPayViewModelMapperProvider = opPayViewModelMapperProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.sharedPrefsPaymentsProvider = sharedPrefsPaymentsProvider;
  }

  @Override
  public FuelInvoiceForPaymentPresenter get() {
    // The instance must exist before the injectors can write into it. The base presenter's four
    // members are injected before the payment presenter's shared prefs.
    FuelInvoiceForPaymentPresenter instance = newInstance(userInteractorProvider.get(), paymentInteractorProvider.get(), opPayViewModelMapperProvider.get(), fishkaCardInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    BasePaymentPresenter_MembersInjector.injectSharedPrefsPayments(instance, sharedPrefsPaymentsProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static FuelInvoiceForPaymentPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<OpPayViewModelMapper> opPayViewModelMapperProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider) {
    return new FuelInvoiceForPaymentPresenter_Factory(userInteractorProvider, paymentInteractorProvider, opPayViewModelMapperProvider, fishkaCardInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, sharedPrefsPaymentsProvider);
  }

  /**
   * Constructs the presenter only; none of the five member fields are set, so a caller using this
   * directly must inject them itself.
   */
  public static FuelInvoiceForPaymentPresenter newInstance(UserInteractor userInteractor,
      PaymentInteractor paymentInteractor, OpPayViewModelMapper opPayViewModelMapper,
      FishkaCardInteractor fishkaCardInteractor) {
    return new FuelInvoiceForPaymentPresenter(userInteractor, paymentInteractor, opPayViewModelMapper, fishkaCardInteractor);
  }
}
