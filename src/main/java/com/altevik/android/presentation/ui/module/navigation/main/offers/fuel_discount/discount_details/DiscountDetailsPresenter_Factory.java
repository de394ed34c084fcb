/*
 * Builds DiscountDetailsPresenter objects for Dagger from nine providers. Five providers feed the
 * presenter's constructor, and four fill base presenter fields through
 * BasePresenterImpl_MembersInjector. The graph builds the factory once through create or the
 * constructor, then calls get whenever a presenter is needed. Each get resolves all nine providers
 * again, and the presenter must be constructed before its base fields can be written.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.fuel_discount.discount_details;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.data.fenronor.FenronorManager;
import com.altevik.android.domain.interactor.OffersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.AdditionalFuelDiscountViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.offer.fuel.FuelDiscountViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, whose get is the method the graph calls for a presenter; the only
 * state is the final provider references set at construction.
 */
public final class DiscountDetailsPresenter_Factory implements Factory<DiscountDetailsPresenter> {
  /**
   * These first five providers feed newInstance, lining up one to one and in the same order with
   * the presenter's constructor parameters.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<OffersInteractor> offersInteractorProvider;

  private final Provider<FuelDiscountViewModelMapper> generalFuelDiscountViewModelMapperProvider;

  private final Provider<AdditionalFuelDiscountViewModelMapper> additionalFuelDiscountViewModelMapperProvider;

  private final Provider<FenronorManager> fenronorManagerProvider;

  /**
   * These last four providers never reach the constructor; get uses them only after the instance
   * exists, to set base presenter fields.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Stores each provider as given, without calling it and without a null check, so a null provider
   * fails with a NullPointerException only when get first calls it.
   */
  public DiscountDetailsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<FuelDiscountViewModelMapper> generalFuelDiscountViewModelMapperProvider,
      Provider<AdditionalFuelDiscountViewModelMapper> additionalFuelDiscountViewModelMapperProvider,
      Provider<FenronorManager> fenronorManagerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.offersInteractorProvider = offersInteractorProvider;
    this.generalFuelDiscountViewModelMapperProvider = generalFuelDiscountViewModelMapperProvider;
    this.additionalFuelDiscountViewModelMapperProvider = additionalFuelDiscountViewModelMapperProvider;
    this.fenronorManagerProvider = fenronorManagerProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public DiscountDetailsPresenter get() {
    // Java evaluates these arguments left to right, so the five providers run in field order
    // before the constructor; if any of them throws, no presenter is created.
    DiscountDetailsPresenter instance = newInstance(userInteractorProvider.get(), offersInteractorProvider.get(), generalFuelDiscountViewModelMapperProvider.get(), additionalFuelDiscountViewModelMapperProvider.get(), fenronorManagerProvider.get());
    // Field injection comes after construction, in this order; if one of these providers throws,
    // the partly set presenter is dropped because it is only returned at the end.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // Each call returns a distinct object because newInstance always uses new; whether the
    // injected collaborators are shared depends on how their providers are bound.
    return instance;
  }

  /**
   * Static form of the constructor that passes all nine providers through unchanged and in the
   * same order.
   */
  public static DiscountDetailsPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<OffersInteractor> offersInteractorProvider,
      Provider<FuelDiscountViewModelMapper> generalFuelDiscountViewModelMapperProvider,
      Provider<AdditionalFuelDiscountViewModelMapper> additionalFuelDiscountViewModelMapperProvider,
      Provider<FenronorManager> fenronorManagerProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new DiscountDetailsPresenter_Factory(userInteractorProvider, offersInteractorProvider, generalFuelDiscountViewModelMapperProvider, additionalFuelDiscountViewModelMapperProvider, fenronorManagerProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies only, so a caller using it directly must
   * set the four base fields itself, as get does.
   */
  public static DiscountDetailsPresenter newInstance(UserInteractor userInteractor,
      OffersInteractor offersInteractor, FuelDiscountViewModelMapper generalFuelDiscountViewModelMapper,
      AdditionalFuelDiscountViewModelMapper additionalFuelDiscountViewModelMapper,
      FenronorManager fenronorManager) {
    return new DiscountDetailsPresenter(userInteractor, offersInteractor, generalFuelDiscountViewModelMapper, additionalFuelDiscountViewModelMapper, fenronorManager);
  }
}
