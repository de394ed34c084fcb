/*
 * Builds SilpoTransferSuccessPresenter instances for dependency injection by pulling each
 * dependency from its Provider when asked. The UserInteractor goes in through the constructor. The
 * other four objects are set afterwards through BasePresenterImpl_MembersInjector. The factory
 * keeps no presenter, and each get() call returns a new one.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.silpo_transfer_success;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilpoTransferSuccessPresenter_Factory implements Factory<SilpoTransferSuccessPresenter> {
    private final Provider<LogoutListener> logoutListenerProvider;

    private final Provider<PermissionsHelper> permissionsHelperProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * Argument order matters: the first provider must supply the UserInteractor, then permissions,
     * trusted device, shared prefs and logout. The fields are declared in a different order, so
     * match them by name, not by position.
     */
    public SilpoTransferSuccessPresenter_Factory(Provider<UserInteractor> provider, Provider<PermissionsHelper> provider2, Provider<TrustedDeviceUtil> provider3, Provider<SharedPrefsDataManager> provider4, Provider<LogoutListener> provider5) {
        this.userInteractorProvider = provider;
        this.permissionsHelperProvider = provider2;
        this.trustedDeviceUtilProvider = provider3;
        this.sharedPrefsDataManagerProvider = provider4;
        this.logoutListenerProvider = provider5;
    }

    /**
     * Static entry point taking the same arguments in the same order as the constructor.
     */
    public static SilpoTransferSuccessPresenter_Factory create(Provider<UserInteractor> provider, Provider<PermissionsHelper> provider2, Provider<TrustedDeviceUtil> provider3, Provider<SharedPrefsDataManager> provider4, Provider<LogoutListener> provider5) {
        return new SilpoTransferSuccessPresenter_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Uses only constructor injection, so the four members that get() injects afterwards stay
     * unset on a presenter made here.
     */
    public static SilpoTransferSuccessPresenter newInstance(UserInteractor userInteractor) {
        return new SilpoTransferSuccessPresenter(userInteractor);
    }

    public SilpoTransferSuccessPresenter get() {
        // Construction must come first because member injection needs an existing instance. Every
        // provider is queried again on each request.
        SilpoTransferSuccessPresenter silpoTransferSuccessPresenter = newInstance(this.userInteractorProvider.get());
        // These four setters run after construction, so the constructor cannot rely on any of
        // these members.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(silpoTransferSuccessPresenter, this.permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(silpoTransferSuccessPresenter, this.trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(silpoTransferSuccessPresenter, this.sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(silpoTransferSuccessPresenter, this.logoutListenerProvider.get());
        return silpoTransferSuccessPresenter;
    }
}
