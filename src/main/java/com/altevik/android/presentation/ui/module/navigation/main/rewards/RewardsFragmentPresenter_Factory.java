/*
 * A Dagger factory that builds the rewards presenter. get() creates it through newInstance with
 * the four constructor dependencies, then sets the base class's permissions helper, trusted device
 * util, shared prefs manager and logout listener through member injection, so those fields are
 * filled only after the constructor has run. create() only stores the eight providers. Each get()
 * asks every provider again and returns a new presenter.
 */
package com.altevik.android.presentation.ui.module.navigation.main.rewards;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.RewardInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.reward.RewardFilterViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardsFragmentPresenter_Factory implements Factory<RewardsFragmentPresenter> {

    /**
     * The first four providers feed the constructor, and the last four feed member injection.
     */
    private final Provider<RewardFilterViewModelMapper> rewardFilterViewModelMapperProvider;
    private final Provider<FishkaCardInteractor> cardInteractorProvider;
    private final Provider<RewardInteractor> rewardInteractorProvider;
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<PermissionsHelper> permissionsHelperProvider;
    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;
    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;
    private final Provider<LogoutListener> logoutListenerProvider;

    /**
     * The trusted-device provider arrives as tdvProvider and is stored in
     * trustedDeviceUtilProvider.
     */
    public RewardsFragmentPresenter_Factory(
        Provider<RewardFilterViewModelMapper> rewardFilterViewModelMapperProvider,
        Provider<FishkaCardInteractor> cardInteractorProvider,
        Provider<RewardInteractor> rewardInteractorProvider,
        Provider<UserInteractor> userInteractorProvider,
        Provider<PermissionsHelper> permissionsHelperProvider,
        Provider<TrustedDeviceUtil> tdvProvider,
        Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
        Provider<LogoutListener> logoutListenerProvider) {
        this.rewardFilterViewModelMapperProvider = rewardFilterViewModelMapperProvider;
        this.cardInteractorProvider = cardInteractorProvider;
        this.rewardInteractorProvider = rewardInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = tdvProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    @Override
    public RewardsFragmentPresenter get() {
        // Builds the presenter first, because the member injectors write into an existing
        // instance.
        RewardsFragmentPresenter presenter = newInstance(rewardFilterViewModelMapperProvider.get(),
            cardInteractorProvider.get(), rewardInteractorProvider.get(), userInteractorProvider.get());
        // Each injector sets a single field inherited from the base presenter, and the presenter's
        // methods read sharedPrefsDataManager.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(presenter, permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(presenter, trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(presenter, sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(presenter, logoutListenerProvider.get());
        return presenter;
    }

    /**
     * Passes the providers through in the constructor's order without resolving them.
     */
    public static RewardsFragmentPresenter_Factory create(
        Provider<RewardFilterViewModelMapper> rewardFilterViewModelMapperProvider,
        Provider<FishkaCardInteractor> cardInteractorProvider,
        Provider<RewardInteractor> rewardInteractorProvider,
        Provider<UserInteractor> userInteractorProvider,
        Provider<PermissionsHelper> permissionsHelperProvider,
        Provider<TrustedDeviceUtil> tdvProvider,
        Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
        Provider<LogoutListener> logoutListenerProvider) {
        return new RewardsFragmentPresenter_Factory(rewardFilterViewModelMapperProvider,
            cardInteractorProvider, rewardInteractorProvider, userInteractorProvider,
            permissionsHelperProvider, tdvProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
    }

    /**
     * Calls the four-argument constructor only, so a presenter made this way has no
     * member-injected fields set.
     */
    public static RewardsFragmentPresenter newInstance(
        RewardFilterViewModelMapper rewardFilterViewModelMapper,
        FishkaCardInteractor cardInteractor,
        RewardInteractor rewardsInteractor,
        UserInteractor userInteractor) {
        return new RewardsFragmentPresenter(rewardFilterViewModelMapper, cardInteractor, rewardsInteractor, userInteractor);
    }
}
