/*
 * Builds PrePaymentPresenter instances for Dagger from five providers. The constructor takes the
 * user interactor, and get() then fills four members through BasePresenterImpl_MembersInjector.
 * create and the constructor only store the providers, so nothing is fetched until get() runs.
 * Each get() call constructs a new presenter and asks every provider again.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.prepay;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePaymentPresenter_Factory implements Factory<PrePaymentPresenter> {
    /**
     * Only this provider feeds the constructor; the other four feed field injection after
     * construction.
     */
    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<PermissionsHelper> permissionsHelperProvider;


    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;


    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;


    private final Provider<LogoutListener> logoutListenerProvider;

    @Override
    public PrePaymentPresenter get() {
        // Construction comes first so field injection has an instance to fill; the four injected
        // members are therefore unset while the PrePaymentPresenter constructor runs.
        PrePaymentPresenter instance = newInstance(userInteractorProvider.get());
        // Injection order follows the provider fields: permissions helper, trusted-device util,
        // shared prefs, then logout listener.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
        return instance;
    }

    public PrePaymentPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
                                           Provider<PermissionsHelper> permissionsHelperProvider,
                                           Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                           Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                           Provider<LogoutListener> logoutListenerProvider) {
        this.userInteractorProvider = userInteractorProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    /**
     * Static entry point that only wraps the providers and calls none of them.
     */
    public static PrePaymentPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
                                                         Provider<PermissionsHelper> permissionsHelperProvider,
                                                         Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                                         Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                                         Provider<LogoutListener> logoutListenerProvider) {
        return new PrePaymentPresenter_Factory(userInteractorProvider,
                permissionsHelperProvider,
                trustedDeviceUtilProvider,
                sharedPrefsDataManagerProvider,
                logoutListenerProvider);
    }

    /**
     * Plain construction with no field injection; a presenter made this way lacks the four members
     * that get() injects.
     */
    public static PrePaymentPresenter newInstance(UserInteractor userInteractor) {
        return new PrePaymentPresenter(userInteractor);
    }
}
