/*
 * Builds a fully wired PrepayFuelPresenter from ten Dagger providers. Five dependencies go through
 * the constructor in newInstance, and five more are then set on the new object by the shared
 * presenter members injectors. The constructor must run before any field injection because the
 * injectors write into an existing instance. Each call to get asks every provider for a value and
 * returns a new presenter, so nothing is shared between presenters except what the providers
 * themselves hand out.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.prepay_fuel;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.FuelInteractor;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.navigation.payments.base_payment.BasePaymentPresenter_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.OpPayViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for PrepayFuelPresenter, holding providers rather than values so each dependency
 * is resolved only when get is called.
 */
public final class PrepayFuelPresenter_Factory implements Factory<PrepayFuelPresenter> {
  /**
   * The first five providers feed the constructor; the other five feed field injection after
   * construction.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<OpPayViewModelMapper> opPayViewModelMapperProvider;

  private final Provider<FuelInteractor> fuelInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  private final Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates any
   * dependency.
   */
  public PrepayFuelPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<OpPayViewModelMapper> opPayViewModelMapperProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.opPayViewModelMapperProvider = opPayViewModelMapperProvider;
    this.fuelInteractorProvider = fuelInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.sharedPrefsPaymentsProvider = sharedPrefsPaymentsProvider;
  }

  @Override
  public PrepayFuelPresenter get() {
    // Constructor arguments come first: the five interactor and mapper values are resolved and
    // passed in the same order newInstance declares them.
    PrepayFuelPresenter instance = newInstance(userInteractorProvider.get(), paymentInteractorProvider.get(), fishkaCardInteractorProvider.get(), opPayViewModelMapperProvider.get(), fuelInteractorProvider.get());
    // The next four injections fill members declared for BasePresenterImpl, so they are set only
    // after the object exists and before it is returned to the caller.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // The payment preferences go through the BasePaymentPresenter injector, a separate level from
    // the four base presenter members above.
    BasePaymentPresenter_MembersInjector.injectSharedPrefsPayments(instance, sharedPrefsPaymentsProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the ten providers in a new factory; the argument order must
   * match the constructor exactly, since all ten share the Provider type shape and a swap of two
   * same-typed providers would still compile.
   */
  public static PrepayFuelPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<OpPayViewModelMapper> opPayViewModelMapperProvider,
      Provider<FuelInteractor> fuelInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider) {
    return new PrepayFuelPresenter_Factory(userInteractorProvider, paymentInteractorProvider, fishkaCardInteractorProvider, opPayViewModelMapperProvider, fuelInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, sharedPrefsPaymentsProvider);
  }

  /**
   * Builds the presenter from the constructor arguments alone; a presenter made here gets none of
   * the five injected members that get adds.
   */
  public static PrepayFuelPresenter newInstance(UserInteractor userInteractor,
      PaymentInteractor paymentInteractor, FishkaCardInteractor fishkaCardInteractor,
      OpPayViewModelMapper opPayViewModelMapper, FuelInteractor fuelInteractor) {
    return new PrepayFuelPresenter(userInteractor, paymentInteractor, fishkaCardInteractor, opPayViewModelMapper, fuelInteractor);
  }
}
