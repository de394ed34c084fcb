/*
 * Dagger factory that builds OffersFilterPresenter. get constructs it from three providers through
 * newInstance, then sets four base presenter members through BasePresenterImpl_MembersInjector.
 * Each call to get asks every provider again and returns a new presenter.
 */
package com.altevik.android.presentation.dialog.bottom_sheet.offer_filter;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersFilterPresenter_Factory implements Factory<OffersFilterPresenter> {
    private final Provider<LogoutListener> logoutListenerProvider;
    private final Provider<PartnersInteractor> partnersInteractorProvider;
    private final Provider<PartnerViewModelMapper> partnersMapperProvider;
    private final Provider<PermissionsHelper> permissionsHelperProvider;
    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;
    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;
    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * Member injection happens after construction, so the presenter's constructor cannot rely on
     * the permissions helper, trusted device util, shared prefs manager or logout listener.
     */
    @Override
    public OffersFilterPresenter get() {
        OffersFilterPresenter newInstance = newInstance(this.userInteractorProvider.get(), this.partnersInteractorProvider.get(), this.partnersMapperProvider.get());
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(newInstance, this.permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(newInstance, this.trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(newInstance, this.sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(newInstance, this.logoutListenerProvider.get());
        return newInstance;
    }

    /**
     * Providers are taken positionally: user interactor, partners interactor, mapper, permissions
     * helper, trusted device util, shared prefs manager, logout listener; their generic types make
     * a mismatched order fail at compile time.
     */
    public OffersFilterPresenter_Factory(Provider<UserInteractor> provider, Provider<PartnersInteractor> provider2, Provider<PartnerViewModelMapper> provider3, Provider<PermissionsHelper> provider4, Provider<TrustedDeviceUtil> provider5, Provider<SharedPrefsDataManager> provider6, Provider<LogoutListener> provider7) {
        this.userInteractorProvider = provider;
        this.partnersInteractorProvider = provider2;
        this.partnersMapperProvider = provider3;
        this.permissionsHelperProvider = provider4;
        this.trustedDeviceUtilProvider = provider5;
        this.sharedPrefsDataManagerProvider = provider6;
        this.logoutListenerProvider = provider7;
    }

    /**
     * Static entry point with the same argument order as the constructor.
     */
    public static OffersFilterPresenter_Factory create(Provider<UserInteractor> provider, Provider<PartnersInteractor> provider2, Provider<PartnerViewModelMapper> provider3, Provider<PermissionsHelper> provider4, Provider<TrustedDeviceUtil> provider5, Provider<SharedPrefsDataManager> provider6, Provider<LogoutListener> provider7) {
        return new OffersFilterPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds a presenter without member injection; only get adds the four base members.
     */
    public static OffersFilterPresenter newInstance(UserInteractor userInteractor, PartnersInteractor partnersInteractor, PartnerViewModelMapper partnerViewModelMapper) {
        return new OffersFilterPresenter(userInteractor, partnersInteractor, partnerViewModelMapper);
    }
}
