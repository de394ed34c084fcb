/*
 * Dagger factory that creates a new FilePacker on every get call from the current SystemTime
 * provider value.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JedAIFileProvider implements Factory {

    private final Provider<SystemTime> timeProvider;

    private  JedAIFileProvider(Provider<SystemTime> timeProvider) {
        this.timeProvider = timeProvider;
    }

    public static JedAIFileProvider create(Provider<SystemTime> timeProvider) {
        return new JedAIFileProvider(timeProvider);
    }

    @Override
    public final Object get() {
        // The time provider is queried on each call, so every FilePacker receives whatever
        // instance the provider returns at that moment.
        return new FilePacker(timeProvider.get());
    }
}
