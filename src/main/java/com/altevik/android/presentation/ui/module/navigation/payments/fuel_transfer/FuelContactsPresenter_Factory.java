/*
 * Builds FuelContactsPresenter for dependency injection. Three providers feed the constructor,
 * four fill base presenter fields, and one fills fuelAnalytics. Each get() call reads every
 * provider again and returns a new presenter with all of its members set. create only stores the
 * providers, and newInstance only calls the constructor, with no member injection.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.fuel_transfer;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.ContactBookInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.view_model.mapper.PhoneContactViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FuelContactsPresenter_Factory implements Factory<FuelContactsPresenter> {
  /**
   * Each field is a separate provider, so the values can differ between get() calls, depending on
   * each provider's own scoping.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ContactBookInteractor> contactBookInteractorProvider;

  private final Provider<PhoneContactViewModelMapper> phoneContactViewModelMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  private final Provider<FuelAnalytics> fuelAnalyticsProvider;

  public FuelContactsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<ContactBookInteractor> contactBookInteractorProvider,
      Provider<PhoneContactViewModelMapper> phoneContactViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<FuelAnalytics> fuelAnalyticsProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.contactBookInteractorProvider = contactBookInteractorProvider;
    this.phoneContactViewModelMapperProvider = phoneContactViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
    this.fuelAnalyticsProvider = fuelAnalyticsProvider;
  }

  @Override
  public FuelContactsPresenter get() {
    // The constructor runs first and the field injection runs after it, so fuelAnalytics is still
    // null while the constructor runs and until the injection below.
    FuelContactsPresenter instance =
        newInstance(
            userInteractorProvider.get(), contactBookInteractorProvider.get(),
            phoneContactViewModelMapperProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // fuelAnalytics is set last, after the base presenter fields.
    FuelContactsPresenter_MembersInjector.injectFuelAnalytics(instance, fuelAnalyticsProvider.get());
    return instance;
  }

  public static FuelContactsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ContactBookInteractor> contactBookInteractorProvider,
      Provider<PhoneContactViewModelMapper> phoneContactViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<FuelAnalytics> fuelAnalyticsProvider) {
    return new FuelContactsPresenter_Factory(
        userInteractorProvider, contactBookInteractorProvider, phoneContactViewModelMapperProvider,
        permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider,
        logoutListenerProvider, fuelAnalyticsProvider);
  }

  /**
   * A presenter made here has no field injection, so its fuelAnalytics field stays null until it
   * is set separately.
   */
  public static FuelContactsPresenter newInstance(UserInteractor interactor,
      ContactBookInteractor contactBookInteractor,
      PhoneContactViewModelMapper phoneContactViewModelMapper) {
    return new FuelContactsPresenter(
        interactor, contactBookInteractor, phoneContactViewModelMapper);
  }
}
