/*
 * Builds LogoutPresenter for dependency injection. The constructor stores seven providers and only
 * reads from them when get runs. Three providers feed the constructor through newInstance. The
 * other four fill fields declared in BasePresenterImpl through BasePresenterImpl_MembersInjector,
 * after the object exists. Each get call returns a new presenter with fresh values from every
 * provider.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.logout;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.GoogleAuthHelper;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
    /**
     * Constructor dependencies: this one and the next two go to newInstance in the same order as
     * the LogoutPresenter constructor.
     */
    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<GoogleAuthHelper> googleAuthHelperProvider;

    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    // из BasePresenterImpl
    private final Provider<PermissionsHelper> permissionsHelperProvider;

    /**
     * Separate from trustedDeviceUtilProvider because it fills the base-class field through member
     * injection, while the first one goes to LogoutPresenter's own constructor field.
     */
    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2;

    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    /**
     * Together with the three providers above it, used only for member injection in get.
     */
    private final Provider<LogoutListener> logoutListenerProvider;

    public LogoutPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
                                   Provider<GoogleAuthHelper> googleAuthHelperProvider,
                                   Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                   Provider<PermissionsHelper> permissionsHelperProvider,
                                   Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2,
                                   Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                   Provider<LogoutListener> logoutListenerProvider) {
        this.userInteractorProvider = userInteractorProvider;
        this.googleAuthHelperProvider = googleAuthHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider2 = trustedDeviceUtilProvider2;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    @Override
    public LogoutPresenter get() {
        // Provider.get is called here rather than in the constructor, so each presenter gets
        // values obtained at creation time.
        LogoutPresenter instance = newInstance(userInteractorProvider.get(), googleAuthHelperProvider.get(), trustedDeviceUtilProvider.get()
                );
        // Member injection must follow construction because these fields belong to the base class
        // and are not constructor parameters.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider2.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the constructor; the argument order must match it,
     * because the two TrustedDeviceUtil providers share a type.
     */
    public static LogoutPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
                                                 Provider<GoogleAuthHelper> googleAuthHelperProvider,
                                                 Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                                 Provider<PermissionsHelper> permissionsHelperProvider,
                                                 Provider<TrustedDeviceUtil> trustedDeviceUtilProvider2,
                                                 Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                                 Provider<LogoutListener> logoutListenerProvider) {
        return new LogoutPresenter_Factory(userInteractorProvider, googleAuthHelperProvider, trustedDeviceUtilProvider,
                permissionsHelperProvider,trustedDeviceUtilProvider2,sharedPrefsDataManagerProvider,logoutListenerProvider);
    }

    /**
     * Builds the presenter from its constructor arguments only, so the four base-class fields stay
     * unset unless the caller injects them as get does.
     */
    public static LogoutPresenter newInstance(UserInteractor interactor, GoogleAuthHelper helper, TrustedDeviceUtil deviceUtil
            ) {
        return new LogoutPresenter(interactor, helper, deviceUtil
        );
    }
}
