/*
 * Builds PointsTransferSendingPresenter instances for dependency injection. It holds one Provider
 * per dependency and assembles a presenter each time get() is called. Five providers feed the
 * presenter's constructor through newInstance. The other four are applied afterwards, through
 * BasePresenterImpl_MembersInjector, to fields of the presenter's base class. The static create
 * method does the same as the public constructor. newInstance builds a presenter from objects that
 * are already resolved, without any field injection.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.points_transfer_send;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.ProfileInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.FishkaCardViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PointsTransferViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsTransferSendingPresenter_Factory implements Factory<PointsTransferSendingPresenter> {
    /**
     * Each of these nine providers is stored as given and queried only inside get(), so no
     * dependency is resolved until a presenter is requested.
     */
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<ProfileInteractor> profileInteractorProvider;
    private final Provider<FishkaCardInteractor> fishkaCardInteractorProvider;
    private final Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider;
    private final Provider<PointsTransferViewModelMapper> pointsTransferViewModelMapperProvider;
    private final Provider<PermissionsHelper> permissionsHelperProvider;
    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;
    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;
    private final Provider<LogoutListener> logoutListenerProvider;

    /**
     * Only stores references; no provider is queried here, so building the factory resolves
     * nothing.
     */
    public PointsTransferSendingPresenter_Factory(Provider<UserInteractor> userInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<FishkaCardInteractor> fishkaCardInteractorProvider, Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider, Provider<PointsTransferViewModelMapper> pointsTransferViewModelMapperProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider, Provider<LogoutListener> logoutListenerProvider) {
        this.userInteractorProvider = userInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.fishkaCardInteractorProvider = fishkaCardInteractorProvider;
        this.fishkaCardViewModelMapperProvider = fishkaCardViewModelMapperProvider;
        this.pointsTransferViewModelMapperProvider = pointsTransferViewModelMapperProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    @Override
    public PointsTransferSendingPresenter get() {
        // The constructor dependencies are resolved first. Every get() call asks each provider
        // again and builds a new presenter through newInstance, so the factory keeps no presenter
        // of its own.
        PointsTransferSendingPresenter instance = newInstance(this.userInteractorProvider.get(), this.profileInteractorProvider.get(), this.fishkaCardInteractorProvider.get(), this.fishkaCardViewModelMapperProvider.get(), this.pointsTransferViewModelMapperProvider.get());
        // Base-class fields are set only after construction. While the presenter's constructor
        // runs, permissionsHelper, trustedDeviceUtil, sharedPrefsDataManager and logoutListener
        // have not yet been set by this factory. All four are in place before the instance is
        // returned.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, this.permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, this.trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, this.sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, this.logoutListenerProvider.get());
        return instance;
    }

    /**
     * Static entry point that does the same as the public constructor, passing the nine providers
     * through in the same order.
     */
    public static PointsTransferSendingPresenter_Factory create(Provider<UserInteractor> userInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<FishkaCardInteractor> fishkaCardInteractorProvider, Provider<FishkaCardViewModelMapper> fishkaCardViewModelMapperProvider, Provider<PointsTransferViewModelMapper> pointsTransferViewModelMapperProvider, Provider<PermissionsHelper> permissionsHelperProvider, Provider<TrustedDeviceUtil> trustedDeviceUtilProvider, Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider, Provider<LogoutListener> logoutListenerProvider) {
        return new PointsTransferSendingPresenter_Factory(userInteractorProvider, profileInteractorProvider, fishkaCardInteractorProvider, fishkaCardViewModelMapperProvider, pointsTransferViewModelMapperProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
    }

    /**
     * Builds a presenter from resolved objects and skips the four base-class injections that get()
     * performs. A presenter made only through this method has none of those base fields set by
     * this factory.
     */
    public static PointsTransferSendingPresenter newInstance(UserInteractor userInteractor, ProfileInteractor profileInteractor, FishkaCardInteractor fishkaCardInteractor, FishkaCardViewModelMapper fishkaCardViewModelMapper, PointsTransferViewModelMapper pointsTransferViewModelMapper) {
        PointsTransferSendingPresenter pointsTransferSendingPresenter = new PointsTransferSendingPresenter(userInteractor, profileInteractor, fishkaCardInteractor, fishkaCardViewModelMapper, pointsTransferViewModelMapper);
        return pointsTransferSendingPresenter;
    }
}
