/*
 * Dagger factory that builds a new ApiException on every get() call, passing it whatever
 * SystemTime the injected provider returns at that moment; nothing is cached between calls.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApiExceptionFactory implements Factory {
    private final Provider<SystemTime> timeProvider;

    private ApiExceptionFactory(Provider<SystemTime> provider) {
        this.timeProvider = provider;
    }

    public static ApiExceptionFactory create(Provider<SystemTime> provider) {
        return new ApiExceptionFactory(provider);
    }

    @Override
    public final Object get() {
        return new ApiException(timeProvider.get());
    }
}
