/*
 * Builds NumberOfLitersPresenter instances for a Dagger graph. get() constructs the presenter
 * through newInstance with the two interactors. It then sets four base-class dependencies through
 * BasePresenterImpl_MembersInjector. Each get() call pulls from every provider and returns a new
 * presenter. create() wraps a set of providers in a factory for the component to hold.
 */
package com.altevik.android.presentation.ui.module.navigation.payments.filling.number_of_liters;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class NumberOfLitersPresenter_Factory implements Factory<NumberOfLitersPresenter> {
    /**
     * One provider per dependency. The first two feed the constructor, and the other four are
     * injected after construction.
     */
    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<PaymentInteractor> paymentInteractorProvider;

    private final Provider<PermissionsHelper> permissionsHelperProvider;

    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    private final Provider<LogoutListener> logoutListenerProvider;

    public NumberOfLitersPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
                                           Provider<PaymentInteractor> paymentInteractorProvider, Provider<PermissionsHelper> permissionsHelperProvider,
                                           Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                           Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                           Provider<LogoutListener> logoutListenerProvider) {
        this.userInteractorProvider = userInteractorProvider;
        this.paymentInteractorProvider = paymentInteractorProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    @Override
    public NumberOfLitersPresenter get() {
        // The injected members are set only after the constructor returns, so the presenter's
        // constructor cannot rely on them.
        NumberOfLitersPresenter instance = newInstance(userInteractorProvider.get(),
                paymentInteractorProvider.get());
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance,
                permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance,
                trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance,
                sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the six providers in a new factory. It calls no provider until
     * get() is invoked.
     */
    public static NumberOfLitersPresenter_Factory create(
            Provider<UserInteractor> userInteractorProvider,
            Provider<PaymentInteractor> paymentInteractorProvider, Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
            Provider<LogoutListener> logoutListenerProvider) {
        return new NumberOfLitersPresenter_Factory(userInteractorProvider, paymentInteractorProvider, permissionsHelperProvider, trustedDeviceUtilProvider, sharedPrefsDataManagerProvider, logoutListenerProvider);
    }

    /**
     * Runs the constructor only. A presenter made directly through this call has none of the four
     * base-class members set.
     */
    public static NumberOfLitersPresenter newInstance(UserInteractor userInteractor, PaymentInteractor paymentInteractor) {
        return new NumberOfLitersPresenter(userInteractor, paymentInteractor);
    }
}
