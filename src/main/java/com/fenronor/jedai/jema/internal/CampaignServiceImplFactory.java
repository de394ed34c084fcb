/*
 * Dagger factory that collects fourteen dependencies on each get() and passes them to a new
 * CampaignServiceImpl. They come from two kinds of source: Provider fields whose get() is called,
 * and holder classes whose component is asked through a provides method. The constructor fills the
 * fields once, and every get() reads them again.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.api.JedAIApiInternal;
import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.service.JedAITask;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.android.HandlerDispatcher;

/**
 * Each get() builds a new CampaignServiceImpl from fourteen dependencies. The argument order must
 * match its constructor exactly. Several arguments share a type, so a swap can compile and still
 * pass the wrong object.
 */
public final class CampaignServiceImplFactory implements Factory {
    /**
     * Both dispatcher holders yield a HandlerDispatcher, so swapping background and main still
     * compiles but hands work to the wrong dispatcher.
     */
    public final BackgroundDispatcherProvider backgroundDispatcherProvider;
    public final MainDispatcherProvider mainDispatcherProvider;
    /**
     * get() on each Provider field is called once per factory get(); whether that returns a shared
     * object depends on the Provider itself.
     */
    public final Provider<CampaignStore> campaignStoreProvider;
    public final Provider<ArtifactsManager> artifactsManagerProvider;
    public final Provider<CampaignPreferences> campaignPreferencesProvider;
    public final Provider<CampaignRepository> campaignRepositoryProvider;
    public final Provider<CampaignController> campaignControllerProvider;
    public final Provider<EventLogStore> eventLogStoreProvider;
    /**
     * Holder fields: each exposes a component whose provides method is called on every get().
     */
    public final SystemTimeProvider systemTimeProvider;
    public final PreferencesFactoryProvider preferencesFactoryProvider;
    public final ApiInternalProvider apiInternalProvider;
    public final Provider<QuotaStore> quotaStoreProvider;
    public final Provider<CapabilityFilter> capabilityFilterProvider;
    public final TaskProvider taskProvider;
    /**
     * The constructor only stores its arguments and fetches nothing, so each get() sees whatever
     * the sources return at that moment.
     */
    public CampaignServiceImplFactory(BackgroundDispatcherProvider backgroundDispatcherProvider, MainDispatcherProvider mainDispatcherProvider, Provider campaignStoreProvider, Provider artifactsManagerProvider, Provider campaignPreferencesProvider, Provider campaignRepositoryProvider, Provider campaignControllerProvider, Provider eventLogStoreProvider, SystemTimeProvider systemTimeProvider, PreferencesFactoryProvider preferencesFactoryProvider, ApiInternalProvider apiInternalProvider, Provider quotaStoreProvider, Provider capabilityFilterProvider, TaskProvider taskProvider) {
        this.backgroundDispatcherProvider = backgroundDispatcherProvider;
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.campaignStoreProvider = campaignStoreProvider;
        this.artifactsManagerProvider = artifactsManagerProvider;
        this.campaignPreferencesProvider = campaignPreferencesProvider;
        this.campaignRepositoryProvider = campaignRepositoryProvider;
        this.campaignControllerProvider = campaignControllerProvider;
        this.eventLogStoreProvider = eventLogStoreProvider;
        this.systemTimeProvider = systemTimeProvider;
        this.preferencesFactoryProvider = preferencesFactoryProvider;
        this.apiInternalProvider = apiInternalProvider;
        this.quotaStoreProvider = quotaStoreProvider;
        this.capabilityFilterProvider = capabilityFilterProvider;
        this.taskProvider = taskProvider;
    }


    @Override
    public final Object get() {
        // Values read from holder components go through checkNotNullFromComponent, which throws
        // NullPointerException on null; results from Provider fields are passed on unchecked.
        HandlerDispatcher backgroundDispatcher = Preconditions.checkNotNullFromComponent(this.backgroundDispatcherProvider.component.provideBackgroundHandlerDispatcher());
        HandlerDispatcher mainDispatcher = Preconditions.checkNotNullFromComponent(this.mainDispatcherProvider.component.provideMainHandlerDispatcher());
        // Provider-backed dependencies are fetched in the same order they are passed, with one
        // Provider call each.
        CampaignStore campaignStore = this.campaignStoreProvider.get();
        ArtifactsManager artifactsManager = this.artifactsManagerProvider.get();
        CampaignPreferences campaignPreferences = this.campaignPreferencesProvider.get();
        CampaignRepository campaignRepository = this.campaignRepositoryProvider.get();
        CampaignController campaignController = this.campaignControllerProvider.get();
        EventLogStore eventLogStore = this.eventLogStoreProvider.get();
        SystemTime systemTime = Preconditions.checkNotNullFromComponent(this.systemTimeProvider.component.providesSystemTime());
        ISharedPreferencesFactory preferencesFactory = Preconditions.checkNotNullFromComponent(this.preferencesFactoryProvider.component.providesPreferencesFactory());
        JedAIApiInternal apiInternal = Preconditions.checkNotNullFromComponent(this.apiInternalProvider.component.providesJedAiApiInternal());
        QuotaStore quotaStore = this.quotaStoreProvider.get();
        CapabilityFilter capabilityFilter = this.capabilityFilterProvider.get();
        // JedAITask is fetched last to match the final constructor parameter.
        JedAITask task = Preconditions.checkNotNullFromComponent(this.taskProvider.component.providesJedAITask());
        // The two HandlerDispatcher arguments lead, and the remaining twelve follow the field
        // order declared above.
        return (new CampaignServiceImpl(backgroundDispatcher, mainDispatcher, campaignStore, artifactsManager, campaignPreferences, campaignRepository, campaignController, eventLogStore, systemTime, preferencesFactory, apiInternal, quotaStore, capabilityFilter, task));
    }
}
