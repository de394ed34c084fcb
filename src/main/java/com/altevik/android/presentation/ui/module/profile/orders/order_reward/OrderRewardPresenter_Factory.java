/*
 * Dagger factory that builds OrderRewardPresenter. get() first calls newInstance with the five
 * constructor dependencies, then sets four base-presenter members through
 * BasePresenterImpl_MembersInjector, so a presenter from get() is fully wired before it is
 * returned. Each get() call creates a new presenter and calls each provider once; whether those
 * providers return shared or new objects depends on how they are bound elsewhere. create() is the
 * static entry point and takes the providers in the same order the constructor stores them.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.TargetInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.UserViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRewardPresenter_Factory implements Factory<OrderRewardPresenter> {
  /**
   * The first five providers feed the presenter constructor; the last four are used only for
   * member injection after construction.
   */
  private final Provider<UserViewModelMapper> userViewModelMapperProvider;

  private final Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider;

  private final Provider<RewardInteractor> rewardInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<TargetInteractor> targetInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public OrderRewardPresenter_Factory(Provider<UserViewModelMapper> userViewModelMapperProvider,
      Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider,
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<TargetInteractor> targetInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userViewModelMapperProvider = userViewModelMapperProvider;
    this.partnerAddressesInteractorProvider = partnerAddressesInteractorProvider;
    this.rewardInteractorProvider = rewardInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.targetInteractorProvider = targetInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Construction must come first because the injected members are set on the finished instance;
   * they are not available inside the presenter constructor.
   */
  @Override
  public OrderRewardPresenter get() {
    OrderRewardPresenter instance =
        newInstance(
            userViewModelMapperProvider.get(),
            partnerAddressesInteractorProvider.get(),
            rewardInteractorProvider.get(),
            userInteractorProvider.get(),
            targetInteractorProvider.get());
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; values are drawn only when get() runs.
   */
  public static OrderRewardPresenter_Factory create(
      Provider<UserViewModelMapper> userViewModelMapperProvider,
      Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider,
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<TargetInteractor> targetInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new OrderRewardPresenter_Factory(userViewModelMapperProvider, partnerAddressesInteractorProvider, rewardInteractorProvider, userInteractorProvider, targetInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter from ready values without member injection, so the four base-class
   * members are not set by this method and a caller using it directly must supply them.
   */
  public static OrderRewardPresenter newInstance(UserViewModelMapper userViewModelMapper,
      PartnerAddressesInteractor partnerAddressesInteractor, RewardInteractor rewardInteractor,
      UserInteractor userInteractor, TargetInteractor targetInteractor) {
    return new OrderRewardPresenter(userViewModelMapper, partnerAddressesInteractor, rewardInteractor, userInteractor, targetInteractor);
  }
}
