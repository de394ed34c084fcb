/*
 * Dagger factory that, on each get call, pulls a CrashManager from its provider and wraps it in a
 * new ApiConfig, so every request yields a fresh instance.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.core.crashreporting.CrashManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CrashReporterFactory implements Factory {
    private final Provider<CrashManager> managerProvider;

    private CrashReporterFactory(Provider<CrashManager> provider) {
        this.managerProvider = provider;
    }

    /**
     * Static entry point, since the constructor is private.
     */
    public static CrashReporterFactory create(Provider<CrashManager> provider) {
        return new CrashReporterFactory(provider);
    }

    @Override
    public final Object get() {
        CrashManager manager = managerProvider.get();
        return new ApiConfig(manager);
    }
}
