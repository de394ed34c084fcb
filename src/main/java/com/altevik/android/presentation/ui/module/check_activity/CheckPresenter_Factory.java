/*
 * Builds CheckPresenter instances for Dagger from nine providers. get() first constructs the
 * presenter with the three constructor dependencies. It then sets four fields declared for
 * BasePresenterImpl and two CheckPresenter analytics fields through the matching MembersInjector
 * classes. Every get() call builds a new presenter and calls each provider once. Whether the
 * dependencies are shared between presenters depends on how those providers are bound.
 */
package com.altevik.android.presentation.ui.module.check_activity;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PaymentInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;
import com.altevik.android.presentation.view_model.mapper.OpProductViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPresenter_Factory implements Factory<CheckPresenter> {

    /**
     * The first three providers feed the constructor; the next four fill base presenter fields,
     * and the last two fill CheckPresenter's own fields.
     */
    private final Provider<UserInteractor> userInteractorProvider;
    private final Provider<PaymentInteractor> paymentInteractorProvider;
    private final Provider<OpProductViewModelMapper> opProductViewModelMapperProvider;
    private final Provider<PermissionsHelper> permissionsHelperProvider;
    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;
    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;
    private final Provider<LogoutListener> logoutListenerProvider;
    private final Provider<FuelAnalytics> fuelAnalyticsProvider;
    private final Provider<GoodsAnalytics> goodsAnalyticsProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called, so a null provider
     * fails only then.
     */
    public CheckPresenter_Factory(Provider<UserInteractor> userInteractorProvider,
                                  Provider<PaymentInteractor> paymentInteractorProvider,
                                  Provider<OpProductViewModelMapper> opProductViewModelMapperProvider,
                                  Provider<PermissionsHelper> permissionsHelperProvider,
                                  Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                  Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                  Provider<LogoutListener> logoutListenerProvider,
                                  Provider<FuelAnalytics> fuelAnalyticsProvider,
                                  Provider<GoodsAnalytics> goodsAnalyticsProvider) {
        this.userInteractorProvider = userInteractorProvider;
        this.paymentInteractorProvider = paymentInteractorProvider;
        this.opProductViewModelMapperProvider = opProductViewModelMapperProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
        this.fuelAnalyticsProvider = fuelAnalyticsProvider;
        this.goodsAnalyticsProvider = goodsAnalyticsProvider;
    }

    /**
     * Injection happens after construction, so CheckPresenter's constructor cannot rely on any of
     * the six injected fields; they are still unset while it runs.
     */
    @Override
    public CheckPresenter get() {
        CheckPresenter instance =
                newInstance(
                        userInteractorProvider.get(), paymentInteractorProvider.get(), opProductViewModelMapperProvider.get());
        // Base class members are set before the subclass's analytics fields, all before the
        // instance is returned.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
        CheckPresenter_MembersInjector.injectFuelAnalytics(instance, fuelAnalyticsProvider.get());
        CheckPresenter_MembersInjector.injectGoodsAnalytics(instance, goodsAnalyticsProvider.get());
        return instance;
    }

    /**
     * Static entry point that wraps the same nine providers in argument order without checking
     * them.
     */
    public static CheckPresenter_Factory create(Provider<UserInteractor> userInteractorProvider,
                                                Provider<PaymentInteractor> paymentInteractorProvider,
                                                Provider<OpProductViewModelMapper> opProductViewModelMapperProvider,
                                                Provider<PermissionsHelper> permissionsHelperProvider,
                                                Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                                Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                                Provider<LogoutListener> logoutListenerProvider,
                                                Provider<FuelAnalytics> fuelAnalyticsProvider,
                                                Provider<GoodsAnalytics> goodsAnalyticsProvider) {
        return new CheckPresenter_Factory(
                userInteractorProvider,
                paymentInteractorProvider,
                opProductViewModelMapperProvider,
                permissionsHelperProvider,
                trustedDeviceUtilProvider,
                sharedPrefsDataManagerProvider,
                logoutListenerProvider,
                fuelAnalyticsProvider,
                goodsAnalyticsProvider);
    }

    /**
     * Runs the constructor only and injects no fields; only get() sets the six injected members.
     */
    public static CheckPresenter newInstance(
            UserInteractor userInteractor,
            PaymentInteractor paymentInteractor,
            OpProductViewModelMapper opProductViewModelMapper) {
        return new CheckPresenter(userInteractor, paymentInteractor, opProductViewModelMapper);
    }
}
