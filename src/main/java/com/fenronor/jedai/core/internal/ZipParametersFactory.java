/*
 * Produces a new ZipSettings on each get call from the SystemTime that its provider returns at
 * that moment. The factory instance itself comes from create.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.common.SystemTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ZipParametersFactory implements Factory {
    private final Provider<SystemTime> systemTimeProvider;

    private ZipParametersFactory(Provider<SystemTime> provider) {
        this.systemTimeProvider = provider;
    }

    public static ZipParametersFactory create(Provider<SystemTime> provider) {
        return new ZipParametersFactory(provider);
    }

    @Override
    public final Object get() {
        return new ZipSettings(this.systemTimeProvider.get());
    }
}
