/*
 * Dagger factory for OrdersHistoryPresenter that holds seven providers. Three of them feed the
 * constructor and four fill base presenter members after construction. get() builds a fresh
 * presenter on each call through newInstance, then hands the permissions helper, trusted-device
 * util, shared-prefs manager and logout listener to BasePresenterImpl_MembersInjector. create() is
 * the static entry point that wraps the providers in a new factory.
 */
package com.altevik.android.presentation.ui.module.profile.orders.orders_history;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.OrderHistoryInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.OrderViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersHistoryPresenter_Factory implements Factory<OrdersHistoryPresenter> {
  /**
   * The first three providers match the presenter constructor's parameters; the other four are
   * used only for member injection in get().
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<OrderHistoryInteractor> orderHistoryInteractorProvider;

  private final Provider<OrderViewModelMapper> orderViewModelMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * The parameter order is the same as in create(), which forwards its arguments by position, so
   * the two must stay aligned.
   */
  public OrdersHistoryPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<OrderViewModelMapper> orderViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.orderHistoryInteractorProvider = orderHistoryInteractorProvider;
    this.orderViewModelMapperProvider = orderViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public OrdersHistoryPresenter get() {
    // Every provider is queried on each call, so whether instances are shared depends on how the
    // providers themselves are scoped. The constructor runs before member injection, so it cannot
    // rely on the four injected members.
    OrdersHistoryPresenter instance = newInstance(userInteractorProvider.get(), orderHistoryInteractorProvider.get(), orderViewModelMapperProvider.get());
    // These four calls set base presenter members on the already constructed instance, in the
    // order the providers are declared.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  public static OrdersHistoryPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<OrderViewModelMapper> orderViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    // Wraps the providers without calling any of them; nothing is resolved until get() runs.
    return new OrdersHistoryPresenter_Factory(userInteractorProvider, orderHistoryInteractorProvider, orderViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Runs only the constructor, so a presenter built this way lacks the four base members until a
   * caller injects them.
   */
  public static OrdersHistoryPresenter newInstance(UserInteractor userInteractor,
      OrderHistoryInteractor orderHistoryInteractor, OrderViewModelMapper orderViewModelMapper) {
    return new OrdersHistoryPresenter(userInteractor, orderHistoryInteractor, orderViewModelMapper);
  }
}
