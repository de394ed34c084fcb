/*
 * Creates ProductsPresenter instances for dependency injection. The user interactor goes to the
 * constructor, and the other four providers fill base-class fields through
 * BasePresenterImpl_MembersInjector after construction. Each get() call resolves every provider
 * again and returns a new presenter. newInstance builds a presenter from a resolved interactor
 * without those field injections.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.products;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsPresenter_Factory implements Factory<ProductsPresenter> {
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<PermissionsHelper> permissionsHelperProvider;
    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;
    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;
    private final Provider<LogoutListener> logoutListenerProvider;

    /**
     * Only keeps the providers; nothing is resolved until get().
     */
    public ProductsPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
                                     Provider<PermissionsHelper> permissionsHelperProvider,
                                     Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                     Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                     Provider<LogoutListener> logoutListenerProvider
    ) {
        this.userInteractorProvider = userInteractorProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    @Override
    public ProductsPresenter get() {
        // Construction comes first, so the four base fields are not yet set by this factory while
        // the ProductsPresenter constructor runs.
        ProductsPresenter instance = newInstance(this.userInteractorProvider.get());
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, this.permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, this.trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, this.sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, this.logoutListenerProvider.get());
        return instance;
    }

    public static ProductsPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
                                                   Provider<PermissionsHelper> permissionsHelperProvider,
                                                   Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                                   Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                                   Provider<LogoutListener> logoutListenerProvider
    ) {
        // Same as calling the constructor, with the argument order unchanged.
        return new ProductsPresenter_Factory(userInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
    }

    /**
     * A presenter returned from here has none of the four base-class fields injected by this
     * factory.
     */
    public static ProductsPresenter newInstance(UserInteractor userInteractor) {
        return new ProductsPresenter(userInteractor);
    }
}
