/*
 * Dagger factory that builds `GoodsShopPresenter`. It keeps one provider per dependency. `get()`
 * calls `newInstance` with the four constructor dependencies and then sets four base-class members
 * through `BasePresenterImpl_MembersInjector`. Each `get()` call builds a new presenter. `create`
 * is the static way to build the factory itself, while `newInstance` only runs the constructor.
 */
package com.altevik.android.presentation.ui.module.goods.chose;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsShopPresenter_Factory implements Factory<GoodsShopPresenter> {
  /**
   * The first four providers feed the constructor. The last four feed the base-class member
   * injection in `get()`.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<GoodsInteractor> goodsInteractorProvider;

  private final Provider<GoodsAnalytics> goodsAnalyticsProvider;

  private final Provider<SectionsInteractor> sectionsInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * Only stores the providers. No provider is called until `get()` runs, so dependencies are
   * resolved lazily for each presenter built.
   */
  public GoodsShopPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<GoodsInteractor> goodsInteractorProvider,
      Provider<GoodsAnalytics> goodsAnalyticsProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.goodsInteractorProvider = goodsInteractorProvider;
    this.goodsAnalyticsProvider = goodsAnalyticsProvider;
    this.sectionsInteractorProvider = sectionsInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public GoodsShopPresenter get() {
    // Each provider's `get()` is called here, so a provider that is not scoped gives every
    // presenter its own dependency instance.
    GoodsShopPresenter instance = newInstance(userInteractorProvider.get(), goodsInteractorProvider.get(), goodsAnalyticsProvider.get(), sectionsInteractorProvider.get());
    // Member injection runs after construction, so the base-class fields are not yet set while the
    // constructor body runs.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    // After this last injection the instance is fully populated and returned.
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static factory method that passes all eight providers straight to the constructor in the same
   * order.
   */
  public static GoodsShopPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<GoodsInteractor> goodsInteractorProvider,
      Provider<GoodsAnalytics> goodsAnalyticsProvider,
      Provider<SectionsInteractor> sectionsInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new GoodsShopPresenter_Factory(userInteractorProvider, goodsInteractorProvider, goodsAnalyticsProvider, sectionsInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Calls the constructor directly with no member injection. A presenter obtained only through
   * this method lacks the four base-class dependencies that `get()` sets.
   */
  public static GoodsShopPresenter newInstance(UserInteractor userInteractor,
      GoodsInteractor goodsInteractor, GoodsAnalytics goodsAnalytics,
      SectionsInteractor sectionsInteractor) {
    return new GoodsShopPresenter(userInteractor, goodsInteractor, goodsAnalytics, sectionsInteractor);
  }
}
