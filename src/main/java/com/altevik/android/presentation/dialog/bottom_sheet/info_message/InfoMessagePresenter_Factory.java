/*
 * Builds InfoMessagePresenter instances for dependency injection. The constructor receives the two
 * interactors, and get then fills the four BasePresenterImpl fields through
 * BasePresenterImpl_MembersInjector. Every get call creates a new presenter and pulls a value from
 * each of the six providers.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.info_message;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoMessagePresenter_Factory implements Factory<InfoMessagePresenter> {
    private final Provider<InfoMessagesInteractor> infoMessageInteractorProvider;
    private final Provider<LogoutListener> logoutListenerProvider;
    private final Provider<PermissionsHelper> permissionsHelperProvider;
    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;
    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;
    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * The parameter order is the order create passes through; each provider is tied to its field
     * by position.
     */
    public InfoMessagePresenter_Factory(Provider<InfoMessagesInteractor> provider, Provider<UserInteractor> provider2, Provider<PermissionsHelper> provider3, Provider<TrustedDeviceUtil> provider4, Provider<SharedPrefsDataManager> provider5, Provider<LogoutListener> provider6) {
        this.infoMessageInteractorProvider = provider;
        this.userInteractorProvider = provider2;
        this.permissionsHelperProvider = provider3;
        this.trustedDeviceUtilProvider = provider4;
        this.sharedPrefsDataManagerProvider = provider5;
        this.logoutListenerProvider = provider6;
    }

    public static InfoMessagePresenter_Factory create(Provider<InfoMessagesInteractor> provider, Provider<UserInteractor> provider2, Provider<PermissionsHelper> provider3, Provider<TrustedDeviceUtil> provider4, Provider<SharedPrefsDataManager> provider5, Provider<LogoutListener> provider6) {
        return new InfoMessagePresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Creates a presenter without member injection; a caller using this directly must inject the
     * four base fields itself.
     */
    public static InfoMessagePresenter newInstance(InfoMessagesInteractor infoMessagesInteractor, UserInteractor userInteractor) {
        return new InfoMessagePresenter(infoMessagesInteractor, userInteractor);
    }

    /**
     * The presenter is constructed first, then its permissions, trusted device, shared preferences
     * and logout fields are assigned before it is returned.
     */
    @Override
    public InfoMessagePresenter get() {
        InfoMessagePresenter newInstance = newInstance(this.infoMessageInteractorProvider.get(), this.userInteractorProvider.get());
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(newInstance, this.permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(newInstance, this.trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(newInstance, this.sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(newInstance, this.logoutListenerProvider.get());
        return newInstance;
    }
}
