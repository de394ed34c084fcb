/*
 * Dagger factory that builds a new ApiComponent each time get() is called, from four injected
 * providers. The constructor is private, so instances come only from create(), which just stores
 * the providers and calls none of them. get() resolves every provider at call time and passes the
 * values in the order listener, URL factory, device properties, report ID creator. That order must
 * match the ApiComponent constructor's parameter order.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.DeviceProperties;
import com.fenronor.jedai.core.common.JedAIUrlFactory;
import com.fenronor.jedai.core.reporter.ReportIDCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiComponentFactory implements Factory {
    private final Provider<ReportIDCreator> creatorProvider;
    private final Provider<DeviceProperties> propertiesProvider;
    private final Provider<SdkInitializationListener> listenerProvider;
    private final Provider<JedAIUrlFactory> urlFactoryProvider;

    private ApiComponentFactory(Provider<SdkInitializationListener> listenerProvider, Provider<JedAIUrlFactory> urlFactoryProvider, Provider<DeviceProperties> propertiesProvider, Provider<ReportIDCreator> creatorProvider) {
        this.listenerProvider = listenerProvider;
        this.urlFactoryProvider = urlFactoryProvider;
        this.propertiesProvider = propertiesProvider;
        this.creatorProvider = creatorProvider;
    }

    public static ApiComponentFactory create(Provider<SdkInitializationListener> listenerProvider, Provider<JedAIUrlFactory> urlFactoryProvider, Provider<DeviceProperties> propertiesProvider, Provider<ReportIDCreator> creatorProvider) {
        return new ApiComponentFactory(listenerProvider, urlFactoryProvider, propertiesProvider, creatorProvider);
    }

    @Override
    public final Object get() {
        // Providers are queried on every call, so whether the dependencies are shared or recreated
        // is decided by the providers, not by this factory.
        return new ApiComponent(this.listenerProvider.get(), this.urlFactoryProvider.get(), this.propertiesProvider.get(), this.creatorProvider.get());
    }
}
