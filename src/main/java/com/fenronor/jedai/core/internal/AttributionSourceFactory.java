/*
 * Dagger factory that wraps the injected IRequestHeaderProvider in a new RequestHeaderInterceptor
 * on every get() call. The provider is resolved when get() runs, not when create() stores it.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.network.IRequestHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttributionSourceFactory implements Factory {
    private final Provider<IRequestHeaderProvider> requestHeaderProvider;

    private AttributionSourceFactory(Provider<IRequestHeaderProvider> provider) {
        this.requestHeaderProvider = provider;
    }

    public static AttributionSourceFactory create(Provider<IRequestHeaderProvider> provider) {
        return new AttributionSourceFactory(provider);
    }

    @Override
    public final Object get() {
        return new RequestHeaderInterceptor(this.requestHeaderProvider.get());
    }
}
