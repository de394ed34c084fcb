/*
 * Dagger factory that holds three providers and, on each get(), pulls one value from each and
 * builds a new encodeHash from them. The constructor is private, so instances come only from the
 * static PlaceV1$Manifest method.
 */
package com.fenronor.jedai.core.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeofenceVisit implements Factory {
    private final Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkCallFactoryProvider;
    private final Provider<getApiComponent> apiComponentProvider;
    private final Provider<hasResult> resultProvider;

    private GeofenceVisit(Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkCallFactoryProvider, Provider<getApiComponent> apiComponentProvider, Provider<hasResult> resultProvider) {
        this.networkCallFactoryProvider = networkCallFactoryProvider;
        this.apiComponentProvider = apiComponentProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in this fixed order on every call. Their own bindings decide
        // whether they hand back shared or fresh objects.
        com.fenronor.jedai.core.network.FenronorNetworkCallFactory networkCallFactory = networkCallFactoryProvider.get();
        getApiComponent apiComponent = apiComponentProvider.get();
        hasResult result = resultProvider.get();
        return new encodeHash(networkCallFactory, apiComponent, result);
    }

    public static GeofenceVisit PlaceV1$Manifest(Provider<com.fenronor.jedai.core.network.FenronorNetworkCallFactory> networkCallFactoryProvider, Provider<getApiComponent> apiComponentProvider, Provider<hasResult> resultProvider) {
        return new GeofenceVisit(networkCallFactoryProvider, apiComponentProvider, resultProvider);
    }
}
