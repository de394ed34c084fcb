/*
 * Dagger factory that obtains a PoiNetworkClient from the module's providePoiNetworkClient method.
 * Each get resolves the context, personal POI manager and network call factory providers on the
 * spot, then passes them with the config provider to the module. Whether repeated calls share
 * instances depends on how those providers are scoped.
 */
package com.fenronor.jedai.core.internal;

import android.content.Context;

import com.fenronor.jedai.common.poi.PersonalPoiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IntervalDataFactory implements Factory {
    private final Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkCallFactory;
    private final JedAiCollectionModelException module;
    private final Provider<PersonalPoiManager> poiManager;
    private final Provider<Context> context;
    private final Provider<JedAISDKConfig$FenronorDefaultConfig$MsConfiguration$Companion> config;

    private IntervalDataFactory(JedAiCollectionModelException module, Provider<Context> provider, Provider<PersonalPoiManager> provider2, Provider<JedAISDKConfig$FenronorDefaultConfig$MsConfiguration$Companion> provider3, Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkCallFactory) {
        this.module = module;
        this.context = provider;
        this.poiManager = provider2;
        this.config = provider3;
        this.networkCallFactory = networkCallFactory;
    }

    /**
     * Static entry point for the wiring; the constructor is private, so instances come only from
     * here.
     */
    public static IntervalDataFactory create(JedAiCollectionModelException module, Provider<Context> provider, Provider<PersonalPoiManager> provider2, Provider<JedAISDKConfig$FenronorDefaultConfig$MsConfiguration$Companion> provider3, Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkCallFactory) {
        return new IntervalDataFactory(module, provider, provider2, provider3, networkCallFactory);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws if the module returns null, so callers never
     * receive null; the cast only narrows the Object result.
     */
    @Override
    public final Object get() {
        // The configuration is handed over as a provider, not as a resolved instance.
        return (PoiNetworkClient) Preconditions.checkNotNullFromProvides(module.providePoiNetworkClient(context.get(), poiManager.get(), config, networkCallFactory.get()));
    }
}
