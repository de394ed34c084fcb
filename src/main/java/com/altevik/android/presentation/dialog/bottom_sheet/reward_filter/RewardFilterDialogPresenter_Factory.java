/*
 * Dagger factory that builds RewardFilterDialogPresenter. It keeps one Provider per dependency. On
 * each get it passes the three constructor dependencies to the constructor, then sets four fields
 * declared on BasePresenterImpl through BasePresenterImpl_MembersInjector. Construction must come
 * before member injection, since the injector needs an existing instance. Each get call yields a
 * new presenter and asks every provider again, so any reuse of dependencies is decided by the
 * providers, not here.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.reward_filter;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.reward.RewardFilterViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardFilterDialogPresenter_Factory implements Factory<RewardFilterDialogPresenter> {
  /**
   * Three providers feed the constructor; the remaining four supply BasePresenterImpl fields after
   * construction.
   */
  private final Provider<RewardInteractor> rewardInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<RewardFilterViewModelMapper> rewardFilterViewModelMapperProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

  private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

  private final Provider<LogoutListener> logoutListenerProvider;

  /**
   * The providers are only stored here; none is queried until get, so building the factory creates
   * no dependency.
   */
  public RewardFilterDialogPresenter_Factory(Provider<RewardInteractor> rewardInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RewardFilterViewModelMapper> rewardFilterViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    this.rewardInteractorProvider = rewardInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.rewardFilterViewModelMapperProvider = rewardFilterViewModelMapperProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
    this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public RewardFilterDialogPresenter get() {
    // Unwraps each constructor provider in parameter order: reward interactor, user interactor,
    // mapper.
    RewardFilterDialogPresenter instance = newInstance(rewardInteractorProvider.get(), userInteractorProvider.get(), rewardFilterViewModelMapperProvider.get());
    // Field injection runs only on the fully constructed instance, in the order permissions
    // helper, trusted device util, prefs manager, logout listener.
    BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
    BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
    BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
    BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same seven providers.
   */
  public static RewardFilterDialogPresenter_Factory create(
      Provider<RewardInteractor> rewardInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<RewardFilterViewModelMapper> rewardFilterViewModelMapperProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
      Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
      Provider<LogoutListener> logoutListenerProvider) {
    return new RewardFilterDialogPresenter_Factory(rewardInteractorProvider, userInteractorProvider, rewardFilterViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
  }

  /**
   * A plain constructor call with already resolved dependencies; unlike get, it skips the four
   * field injections.
   */
  public static RewardFilterDialogPresenter newInstance(RewardInteractor rewardInteractor,
      UserInteractor userInteractor,
      RewardFilterViewModelMapper rewardFilterViewModelMapper) {
    return new RewardFilterDialogPresenter(rewardInteractor, userInteractor, rewardFilterViewModelMapper);
  }
}
