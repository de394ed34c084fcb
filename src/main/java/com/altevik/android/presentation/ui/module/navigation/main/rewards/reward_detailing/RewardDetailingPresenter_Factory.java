/*
 * Builds RewardDetailingPresenter instances for Dagger from nine providers. Five of them feed the
 * constructor and four fill members declared on the base presenter class. get pulls a value from
 * every provider on each call, constructs the presenter, then performs the four member injections.
 * The static create and newInstance helpers let callers obtain the factory, or a presenter built
 * from plain values, without calling get.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards.reward_detailing;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.TargetInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.reward.RewardViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDetailingPresenter_Factory implements Factory<RewardDetailingPresenter> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get runs.
   */
  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<TargetInteractor> targetInteractorProvider;

  private final Provider<RewardInteractor> rewardInteractorProvider;

  private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;

  private final Provider<RewardViewModelMapper> rewardViewModelMapperProvider;

  /**
   * This and the next three providers serve base-class members, not the constructor.
   */
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  public RewardDetailingPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
      Provider<TargetInteractor> targetInteractorProvider,
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<RewardViewModelMapper> rewardViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.userInteractorProvider = userInteractorProvider;
    this.targetInteractorProvider = targetInteractorProvider;
    this.rewardInteractorProvider = rewardInteractorProvider;
    this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
    this.rewardViewModelMapperProvider = rewardViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public RewardDetailingPresenter get() {
    // Constructor arguments follow the constructor's order: the user, target, reward and card
    // interactors, then the mapper.
    RewardDetailingPresenter instance = newInstance(userInteractorProvider.get(), targetInteractorProvider.get(), rewardInteractorProvider.get(), fishkaCardInteractorProvider.get(), rewardViewModelMapperProvider.get());
    // Member injection runs only after construction, so the constructor cannot rely on the
    // permissions helper, trusted-device utility, shared-prefs manager or logout listener.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers unchanged; the argument order must match this factory's constructor.
   */
  public static RewardDetailingPresenter_Factory create(
      Provider<UserInteractor> userInteractorProvider,
      Provider<TargetInteractor> targetInteractorProvider,
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<FishkaCardInteractor> fishkaCardInteractorProvider,
      Provider<RewardViewModelMapper> rewardViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new RewardDetailingPresenter_Factory(userInteractorProvider, targetInteractorProvider, rewardInteractorProvider, fishkaCardInteractorProvider, rewardViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * Builds the presenter without the four member injections that get performs, so callers using it
   * alone must supply those members another way.
   */
  public static RewardDetailingPresenter newInstance(UserInteractor userInteractor,
      TargetInteractor targetInteractor, RewardInteractor rewardInteractor,
      FishkaCardInteractor fishkaCardInteractor,
      RewardViewModelMapper rewardViewModelMapper) {
    return new RewardDetailingPresenter(userInteractor, targetInteractor, rewardInteractor, fishkaCardInteractor, rewardViewModelMapper);
  }
}
