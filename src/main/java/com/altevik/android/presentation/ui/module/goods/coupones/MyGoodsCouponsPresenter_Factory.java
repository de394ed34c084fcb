/*
 * Dagger factory for MyGoodsCouponsPresenter. Five providers supply the constructor arguments, and
 * four more supply base presenter members set through BasePresenterImpl_MembersInjector. Each get
 * call asks every provider once and returns a new presenter; whether the injected objects are
 * shared depends on their bindings. create and the constructor take the same nine providers in the
 * same order. newInstance builds a presenter from constructor arguments only.
 */
package com.altevik.android.presentation.ui.module.goods.coupones;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.GoodsInteractor;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.SectionsInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGoodsCouponsPresenter_Factory implements Factory<MyGoodsCouponsPresenter> {
    /**
     * Fields are declared in alphabetical order, but the constructor takes user, info messages,
     * goods, analytics, sections, permissions, trusted device, prefs, logout; callers must follow
     * the constructor's order, not this one.
     */
    private final Provider<GoodsAnalytics> goodsAnalyticsProvider;
    private final Provider<GoodsInteractor> goodsInteractorProvider;
    private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;
    private final Provider<LogoutListener> logoutListenerProvider;
    private final Provider<PermissionsHelper> permissionsHelperProvider;
    private final Provider<SectionsInteractor> sectionsInteractorProvider;
    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;
    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;
    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * The presenter is built first and its base members are injected afterwards, so those members
     * are not yet set while the constructor runs.
     */
    public MyGoodsCouponsPresenter get() {
        MyGoodsCouponsPresenter newInstance = newInstance(this.userInteractorProvider.get(), this.infoMessagesInteractorProvider.get(), this.goodsInteractorProvider.get(), this.goodsAnalyticsProvider.get(), this.sectionsInteractorProvider.get());
        // These four members are assigned after construction, not passed to the constructor.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(newInstance, this.permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(newInstance, this.trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(newInstance, this.sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(newInstance, this.logoutListenerProvider.get());
        return newInstance;
    }

    /**
     * Each provider is stored by its position: provider through provider5 map to the presenter's
     * constructor arguments in order, and provider6 through provider9 to the members injected in
     * get.
     */
    public MyGoodsCouponsPresenter_Factory(Provider<UserInteractor> provider, Provider<InfoMessagesInteractor> provider2, Provider<GoodsInteractor> provider3, Provider<GoodsAnalytics> provider4, Provider<SectionsInteractor> provider5, Provider<PermissionsHelper> provider6, Provider<TrustedDeviceUtil> provider7, Provider<SharedPrefsDataManager> provider8, Provider<LogoutListener> provider9) {
        this.userInteractorProvider = provider;
        this.infoMessagesInteractorProvider = provider2;
        this.goodsInteractorProvider = provider3;
        this.goodsAnalyticsProvider = provider4;
        this.sectionsInteractorProvider = provider5;
        this.permissionsHelperProvider = provider6;
        this.trustedDeviceUtilProvider = provider7;
        this.sharedPrefsDataManagerProvider = provider8;
        this.logoutListenerProvider = provider9;
    }

    /**
     * Static entry point that takes the same arguments in the same order as the constructor.
     */
    public static MyGoodsCouponsPresenter_Factory create(Provider<UserInteractor> provider, Provider<InfoMessagesInteractor> provider2, Provider<GoodsInteractor> provider3, Provider<GoodsAnalytics> provider4, Provider<SectionsInteractor> provider5, Provider<PermissionsHelper> provider6, Provider<TrustedDeviceUtil> provider7, Provider<SharedPrefsDataManager> provider8, Provider<LogoutListener> provider9) {
        return new MyGoodsCouponsPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Only calls the constructor; permissions helper, trusted device util, prefs manager and
     * logout listener stay unset unless the caller injects them, as get does.
     */
    public static MyGoodsCouponsPresenter newInstance(UserInteractor userInteractor, InfoMessagesInteractor infoMessagesInteractor, GoodsInteractor goodsInteractor, GoodsAnalytics goodsAnalytics, SectionsInteractor sectionsInteractor) {
        return new MyGoodsCouponsPresenter(userInteractor, infoMessagesInteractor, goodsInteractor, goodsAnalytics, sectionsInteractor);
    }
}
