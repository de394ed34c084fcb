/*
 * Builds MapPresenter instances for Dagger from twelve providers of its dependencies. get() passes
 * eight of them to the MapPresenter constructor through newInstance, then hands the other four to
 * BasePresenterImpl_MembersInjector so they land on the base presenter. Construction always comes
 * before that injection, so those four base values are still unset while the MapPresenter
 * constructor runs. create() and the public constructor are two equivalent ways to build the
 * factory.
 */
package com.altevik.android.presentation.ui.module.navigation.map;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.common.util.TrustedDeviceUtil;
import com.altevik.android.domain.interactor.InfoMessagesInteractor;
import com.altevik.android.domain.interactor.LocationsInteractor;
import com.altevik.android.domain.interactor.PartnerAddressesInteractor;
import com.altevik.android.domain.interactor.PartnersInteractor;
import com.altevik.android.domain.interactor.SyncInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.interactor.base.LogoutListener;
import com.altevik.android.presentation.toolbox.helper.PermissionsHelper;
import com.altevik.android.presentation.ui.module.base.presenter.BasePresenterImpl_MembersInjector;
import com.altevik.android.presentation.view_model.mapper.PartnerAddressViewModelMapper;
import com.altevik.android.presentation.view_model.mapper.PartnerViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, never instances, so every call to get() asks each provider again and
 * builds a new MapPresenter; whether presenters share a dependency depends on how that provider is
 * scoped.
 */
public final class MapPresenter_Factory implements Factory<MapPresenter> {
    /**
     * The first eight providers feed the MapPresenter constructor in declaration order, and the
     * last four feed base-presenter members after construction.
     */
    private final Provider<LocationsInteractor> locationsInteractorProvider;

    private final Provider<UserInteractor> userInteractorProvider;

    private final Provider<InfoMessagesInteractor> infoMessagesInteractorProvider;

    private final Provider<PartnersInteractor> partnersInteractorProvider;

    private final Provider<PartnerViewModelMapper> partnerViewModelMapperProvider;

    private final Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider;

    private final Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider;

    private final Provider<SyncInteractor> syncInteractorProvider;

    private final Provider<PermissionsHelper> permissionsHelperProvider;

    private final Provider<TrustedDeviceUtil> trustedDeviceUtilProvider;

    private final Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider;

    private final Provider<LogoutListener> logoutListenerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs; a
     * null provider is not caught here and only fails with a NullPointerException when get()
     * dereferences it.
     */
    public MapPresenter_Factory(Provider<LocationsInteractor> locationsInteractorProvider,
                                Provider<UserInteractor> userInteractorProvider,
                                Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
                                Provider<PartnersInteractor> partnersInteractorProvider,
                                Provider<PartnerViewModelMapper> partnerViewModelMapperProvider,
                                Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider,
                                Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider,
                                Provider<SyncInteractor> syncInteractorProvider,
                                Provider<PermissionsHelper> permissionsHelperProvider,
                                Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
                                Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
                                Provider<LogoutListener> logoutListenerProvider) {
        this.locationsInteractorProvider = locationsInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.infoMessagesInteractorProvider = infoMessagesInteractorProvider;
        this.partnersInteractorProvider = partnersInteractorProvider;
        this.partnerViewModelMapperProvider = partnerViewModelMapperProvider;
        this.partnerAddressesInteractorProvider = partnerAddressesInteractorProvider;
        this.partnerAddressViewModelMapperProvider = partnerAddressViewModelMapperProvider;
        this.syncInteractorProvider = syncInteractorProvider;
        this.permissionsHelperProvider = permissionsHelperProvider;
        this.trustedDeviceUtilProvider = trustedDeviceUtilProvider;
        this.sharedPrefsDataManagerProvider = sharedPrefsDataManagerProvider;
        this.logoutListenerProvider = logoutListenerProvider;
    }

    /**
     * Each call returns a distinct MapPresenter, because newInstance always constructs a new
     * object.
     */
    @Override
    public MapPresenter get() {
        // Java evaluates arguments left to right, so the eight constructor dependencies are
        // resolved in this order and before any of the four injected ones; if a provider throws,
        // no presenter is returned and the later providers are never called.
        MapPresenter instance =
                newInstance(
                        locationsInteractorProvider.get(),
                        userInteractorProvider.get(),
                        infoMessagesInteractorProvider.get(),
                        partnersInteractorProvider.get(),
                        partnerViewModelMapperProvider.get(),
                        partnerAddressesInteractorProvider.get(),
                        partnerAddressViewModelMapperProvider.get(),
                        syncInteractorProvider.get());
        // Member injection needs the finished instance, so it can only follow construction; each
        // call passes the instance and one freshly resolved provider value to a static method of
        // BasePresenterImpl_MembersInjector.
        BasePresenterImpl_MembersInjector.injectPermissionsHelper(
                instance, permissionsHelperProvider.get());
        BasePresenterImpl_MembersInjector.injectTrustedDeviceUtil(
                instance, trustedDeviceUtilProvider.get());
        BasePresenterImpl_MembersInjector.injectSharedPrefsDataManager(
                instance, sharedPrefsDataManagerProvider.get());
        BasePresenterImpl_MembersInjector.injectLogoutListener(
                instance, logoutListenerProvider.get());
        // By this point the presenter has received all twelve dependencies: eight through its
        // constructor and four through the injector calls above.
        return instance;
    }

    /**
     * Same result as calling the constructor with the same twelve providers in the same order;
     * like the constructor, it resolves nothing.
     */
    public static MapPresenter_Factory create(
            Provider<LocationsInteractor> locationsInteractorProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<InfoMessagesInteractor> infoMessagesInteractorProvider,
            Provider<PartnersInteractor> partnersInteractorProvider,
            Provider<PartnerViewModelMapper> partnerViewModelMapperProvider,
            Provider<PartnerAddressesInteractor> partnerAddressesInteractorProvider,
            Provider<PartnerAddressViewModelMapper> partnerAddressViewModelMapperProvider,
            Provider<SyncInteractor> syncInteractorProvider,
            Provider<PermissionsHelper> permissionsHelperProvider,
            Provider<TrustedDeviceUtil> trustedDeviceUtilProvider,
            Provider<SharedPrefsDataManager> sharedPrefsDataManagerProvider,
            Provider<LogoutListener> logoutListenerProvider) {
        return new MapPresenter_Factory(
                locationsInteractorProvider,
                userInteractorProvider,
                infoMessagesInteractorProvider,
                partnersInteractorProvider,
                partnerViewModelMapperProvider,
                partnerAddressesInteractorProvider,
                partnerAddressViewModelMapperProvider,
                syncInteractorProvider,
                permissionsHelperProvider,
                trustedDeviceUtilProvider,
                sharedPrefsDataManagerProvider,
                logoutListenerProvider);
    }

    /**
     * Calls only the MapPresenter constructor, so a presenter obtained here alone lacks the four
     * values that get() injects afterwards.
     */
    public static MapPresenter newInstance(
            LocationsInteractor locationsInteractor,
            UserInteractor userInteractor,
            InfoMessagesInteractor infoMessagesInteractor,
            PartnersInteractor partnersInteractor,
            PartnerViewModelMapper partnerViewModelMapper,
            PartnerAddressesInteractor partnerAddressesInteractor,
            PartnerAddressViewModelMapper partnerAddressViewModelMapper,
            SyncInteractor syncInteractor) {
        return new MapPresenter(
                locationsInteractor,
                userInteractor,
                infoMessagesInteractor,
                partnersInteractor,
                partnerViewModelMapper,
                partnerAddressesInteractor,
                partnerAddressViewModelMapper,
                syncInteractor);
    }
}
