/*
 * Builds GoodsPaymentPresenter objects for the dagger dependency graph from nine javax.inject
 * providers. Five providers feed the presenter's constructor. The other four fill fields declared
 * in BasePresenterImpl, through BasePresenterImpl_MembersInjector, after construction. The factory
 * holds only providers and never a built presenter, so each get() call produces a new presenter,
 * while whether its dependencies are shared depends on what each provider returns. create and the
 * public constructor are interchangeable ways to assemble the factory, and newInstance is the bare
 * constructor call without the member injection step.
 */
package com.altevik.android.presentation.ui.module.goods.payment;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.prefs.SharedPrefsPayments;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.FishkaCardInteractor;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsPaymentPresenter_Factory implements Factory<GoodsPaymentPresenter> {
    /**
     * The first five providers supply constructor arguments in the order newInstance takes them;
     * the last four supply the base presenter's injected fields.
     */
    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<FishkaCardInteractor> cardInteractorProvider;

    private final Provider<GoodsInteractor> goodsInteractorProvider;

    private final Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider;

    private final Provider<GoodsAnalytics> goodsAnalyticsProvider;

    private final Provider<PermissionsHelper> permissionsHelperProvider;

    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    private final Provider<LogoutListener> logoutListenerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs.
     */
    public GoodsPaymentPresenter_Factory(
            Provider<UserInteractor> userInteractorProvider,
            Provider<FishkaCardInteractor> cardInteractorProvider,
            Provider<GoodsInteractor> goodsInteractorProvider,
            Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
            Provider<GoodsAnalytics> goodsAnalyticsProvider,
            Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
            Provider<LogoutListener> logoutListenerProvider
    ) {
        this.userInteractorProvider = userInteractorProvider;
        this.cardInteractorProvider = cardInteractorProvider;
        this.goodsInteractorProvider = goodsInteractorProvider;
        this.sharedPrefsPaymentsProvider = sharedPrefsPaymentsProvider;
        this.goodsAnalyticsProvider = goodsAnalyticsProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    @Override
    public GoodsPaymentPresenter get() {
        // Constructor dependencies are resolved first, so a provider that throws here stops the
        // build before any member injection happens.
        GoodsPaymentPresenter instance = newInstance(
                userInteractorProvider.get(),
                cardInteractorProvider.get(),
                goodsInteractorProvider.get(),
                sharedPrefsPaymentsProvider.get(),
                goodsAnalyticsProvider.get()
        );
        // Member injection runs only after the constructor returns, so the presenter's constructor
        // cannot rely on these four base fields being set; dropping any of these calls leaves that
        // field unset on the returned instance.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(instance, trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(instance, sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(instance, logoutListenerProvider.get());
        return instance;
    }

    /**
     * Static entry point that forwards all nine providers, in the same order, to the constructor.
     */
    public static GoodsPaymentPresenter_Factory create(
            Provider<UserInteractor> userInteractorProvider,
            Provider<FishkaCardInteractor> cardInteractorProvider,
            Provider<GoodsInteractor> goodsInteractorProvider,
            Provider<SharedPrefsPayments> sharedPrefsPaymentsProvider,
            Provider<GoodsAnalytics> goodsAnalyticsProvider,
            Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
            Provider<LogoutListener> logoutListenerProvider) {
        return new GoodsPaymentPresenter_Factory(
                userInteractorProvider,
                cardInteractorProvider,
                goodsInteractorProvider,
                sharedPrefsPaymentsProvider,
                goodsAnalyticsProvider,
                permissionsHelperProvider,
                trustedDeviceUtilProvider,
                sharedPrefsDataManagerProvider,
                logoutListenerProvider
        );
    }

    /**
     * Constructs the presenter from already resolved dependencies; unlike get(), it leaves the
     * four BasePresenterImpl fields uninjected, so a caller using it directly must set them.
     */
    public static GoodsPaymentPresenter newInstance(
            UserInteractor userInteractor,
            FishkaCardInteractor cardInteractor,
            GoodsInteractor goodsInteractor,
            SharedPrefsPayments sharedPrefsPayments,
            GoodsAnalytics goodsAnalytics) {
        return new GoodsPaymentPresenter(userInteractor, cardInteractor, goodsInteractor, sharedPrefsPayments, goodsAnalytics);
    }
}
