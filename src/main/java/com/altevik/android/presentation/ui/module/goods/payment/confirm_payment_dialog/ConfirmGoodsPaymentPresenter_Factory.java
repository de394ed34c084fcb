/*
 * Builds ConfirmGoodsPaymentPresenter objects for the dagger graph from five providers. The
 * UserInteractor provider feeds the constructor. The other four fill BasePresenterImpl fields,
 * through BasePresenterImpl_MembersInjector, once the object exists. Each get() call constructs a
 * new presenter, and newInstance is the constructor step alone.
 */
package com.altevik.android.presentation.ui.module.goods.payment.confirm_payment_dialog;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmGoodsPaymentPresenter_Factory implements Factory<ConfirmGoodsPaymentPresenter> {
    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<PermissionsHelper> permissionsHelperProvider;

    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    private final Provider<LogoutListener> logoutListenerProvider;

    /**
     * Only stores the providers; none is called until get().
     */
    public ConfirmGoodsPaymentPresenter_Factory(
            Provider<UserInteractor> userInteractorProvider,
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
    public ConfirmGoodsPaymentPresenter get() {
        // The constructor receives only the user interactor, so the presenter's Bundle-derived
        // fields stay at their defaults until obtainTransaction is called on it.
        ConfirmGoodsPaymentPresenter instance = newInstance(userInteractorProvider.get());
        // Base fields are injected after construction, one call per field; skipping one leaves
        // that field unset on the presenter handed out.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
        return instance;
    }

    /**
     * Static alternative to the constructor, taking the same five providers in the same order.
     */
    public static ConfirmGoodsPaymentPresenter_Factory create(
            Provider<UserInteractor> userInteractorProvider,
            Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
            Provider<LogoutListener> logoutListenerProvider) {
        return new ConfirmGoodsPaymentPresenter_Factory(
                userInteractorProvider,
                permissionsHelperProvider,
                trustedDeviceUtilProvider,
                sharedPrefsDataManagerProvider,
                logoutListenerProvider
        );
    }

    /**
     * Plain construction without member injection, so the four base presenter fields stay unset
     * for a caller using it directly.
     */
    public static ConfirmGoodsPaymentPresenter newInstance(UserInteractor userInteractor) {
        return new ConfirmGoodsPaymentPresenter(userInteractor);
    }
}
