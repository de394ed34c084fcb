/*
 * Builds PreviewRewardsPresenter instances for Dagger from ten providers. get() first pulls six
 * dependencies and passes them to the presenter constructor through newInstance. It then pulls the
 * remaining four and sets them on the new object through BasePresenterImpl_MembersInjector. The
 * presenter is therefore fully wired only after get() returns, not right after construction.
 * create is the static entry point that stores the providers for later get() calls.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.preview;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.OrderHistoryInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.TargetInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.reward.RewardViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Factory of PreviewRewardsPresenter whose only state is the ten providers it was created with;
 * it keeps no presenter between calls, so each get() runs the providers again.
 */
public final class PreviewRewardsPresenter_Factory implements Factory<PreviewRewardsPresenter> {
  /**
   * The first six providers feed the constructor, in the same order as its parameters; the last
   * four feed the base presenter fields.
   */
  private final Provider<RewardViewModelMapper> rewardViewModelMapperProvider;

  private final Provider<OrderHistoryInteractor> orderHistoryInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<TargetInteractor> targetInteractorProvider;

  private final Provider<RewardInteractor> rewardInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public PreviewRewardsPresenter_Factory(
      Provider<RewardViewModelMapper> rewardViewModelMapperProvider,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<TargetInteractor> targetInteractorProvider,
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.rewardViewModelMapperProvider = rewardViewModelMapperProvider;
    this.orderHistoryInteractorProvider = orderHistoryInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.targetInteractorProvider = targetInteractorProvider;
    this.rewardInteractorProvider = rewardInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  /**
   * Calls every provider's get() once per invocation, so whether dependencies are shared between
   * presenters depends on how those providers are scoped.
   */
  @Override
  public PreviewRewardsPresenter get() {
    // Constructor injection comes first because the member injection below needs an existing
    // instance to write into.
    PreviewRewardsPresenter instance = newInstance(rewardViewModelMapperProvider.get(), orderHistoryInteractorProvider.get(), fishkaCardInteractorProvider.get(), targetInteractorProvider.get(), rewardInteractorProvider.get(), userInteractorProvider.get());
    // These four values are set after construction, so the presenter constructor cannot use them;
    // they are only available once get() has finished.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, so a missing binding
   * shows up then rather than here.
   */
  public static PreviewRewardsPresenter_Factory create(
      Provider<RewardViewModelMapper> rewardViewModelMapperProvider,
      Provider<OrderHistoryInteractor> orderHistoryInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<TargetInteractor> targetInteractorProvider,
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new PreviewRewardsPresenter_Factory(rewardViewModelMapperProvider, orderHistoryInteractorProvider, fishkaCardInteractorProvider, targetInteractorProvider, rewardInteractorProvider, userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter from ready values without the base presenter fields; a caller using this
   * directly must set those four itself.
   */
  public static PreviewRewardsPresenter newInstance(RewardViewModelMapper rewardViewModelMapper,
      OrderHistoryInteractor orderHistoryInteractor,
      FishkaCardInteractor fishkaCardInteractor,
      TargetInteractor targetInteractor,
      RewardInteractor rewardInteractor,
      UserInteractor userInteractor) {
    return new PreviewRewardsPresenter(rewardViewModelMapper, orderHistoryInteractor, fishkaCardInteractor, targetInteractor, rewardInteractor, userInteractor);
  }
}
