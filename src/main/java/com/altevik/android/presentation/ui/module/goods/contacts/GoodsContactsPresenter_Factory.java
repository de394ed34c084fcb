/*
 * Builds GoodsContactsPresenter for Dagger. It holds one Provider per dependency, constructs the
 * presenter with the three constructor arguments, and then sets the four base-class members and
 * the analytics field through the members injectors. Each get() asks every provider again, so
 * whether two presenters share a dependency depends on how those providers are scoped.
 */
package com.altevik.android.presentation.ui.module.goods.contacts;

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

public final class GoodsContactsPresenter_Factory implements Factory<GoodsContactsPresenter> {
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<ContactBookInteractor> contactBookInteractorProvider;

  private final Provider<PhoneContactViewModelMapper> phoneContactViewModelMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  private final Provider<FuelAnalytics> fuelAnalyticsProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public GoodsContactsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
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

  /**
   * The presenter is fully built before injection: base-class members are set first, then
   * fuelAnalytics. That field is therefore still null while the constructor runs, and the
   * constructor must not use it.
   */
  @Override
  public GoodsContactsPresenter get() {
    GoodsContactsPresenter instance = newInstance(userInteractorProvider.get(), contactBookInteractorProvider.get(), phoneContactViewModelMapperProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    // The analytics field is public on the presenter, which lets the injector assign it directly
    // from this package.
    GoodsContactsPresenter_MembersInjector.injectFuelAnalytics(instance, fuelAnalyticsProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the providers in the same order as the constructor.
   */
  public static GoodsContactsPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<ContactBookInteractor> contactBookInteractorProvider,
      Provider<PhoneContactViewModelMapper> phoneContactViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider,
      Provider<FuelAnalytics> fuelAnalyticsProvider) {
    return new GoodsContactsPresenter_Factory(userInteractorProvider, contactBookInteractorProvider, phoneContactViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider, fuelAnalyticsProvider);
  }

  /**
   * Plain constructor call with no member injection; callers using it must set the injected fields
   * themselves, or fuelAnalytics stays null.
   */
  public static GoodsContactsPresenter newInstance(UserInteractor userInteractor,
      ContactBookInteractor contactBookInteractor,
      PhoneContactViewModelMapper phoneContactViewModelMapper) {
    return new GoodsContactsPresenter(userInteractor, contactBookInteractor, phoneContactViewModelMapper);
  }
}
