/*
 * Dagger factory that gathers four dependencies and builds a new CampaignManifestManager on every
 * get(). Two come from component holders and are null-checked. The other two come from a Provider
 * and a factory and are passed on unchecked.
 */
package com.fenronor.jedai.jema.internal;

import com.fenronor.jedai.core.common.SystemTime;
import com.fenronor.jedai.core.storage.preferences.ISharedPreferencesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CampaignManifestManagerFactory implements Factory {
    public final PreferencesFactoryProvider preferencesFactoryProvider;

    public final SystemTimeProvider systemTimeProvider;

    public final Provider<CampaignPreferences> campaignPreferencesProvider;

    public final ApiClientFactory apiClientFactory;
    public CampaignManifestManagerFactory(PreferencesFactoryProvider preferencesFactoryProvider, SystemTimeProvider systemTimeProvider, Provider campaignPreferencesProvider, ApiClientFactory apiClientFactory) {
            this.preferencesFactoryProvider = preferencesFactoryProvider;
            this.systemTimeProvider = systemTimeProvider;
            this.campaignPreferencesProvider = campaignPreferencesProvider;
            this.apiClientFactory = apiClientFactory;
        }

    @Override
    public final Object get() {
        // checkNotNullFromComponent throws NullPointerException if the component hands back null,
        // so a missing binding fails here rather than inside the manager.
        ISharedPreferencesFactory preferencesFactory = Preconditions.checkNotNullFromComponent(this.preferencesFactoryProvider.component.providesPreferencesFactory());
        SystemTime systemTime = Preconditions.checkNotNullFromComponent(this.systemTimeProvider.component.providesSystemTime());
        CampaignPreferences campaignPreferences = campaignPreferencesProvider.get();
        // apiClientFactory.get() is called once per get(), just like the Provider on the line
        // above.
        ApiClient apiClient = apiClientFactory.get();

        // Argument order must match the CampaignManifestManager constructor.
        return (new CampaignManifestManager(preferencesFactory, systemTime, campaignPreferences, apiClient));
    }
}
