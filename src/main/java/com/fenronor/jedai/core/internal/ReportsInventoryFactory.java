/*
 * Injection factory that builds a new ReportsInventory around the Handler taken from its provider
 * on every get call, with no module or null check involved.
 */
package com.fenronor.jedai.core.internal;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportsInventoryFactory implements Factory {
    private final Provider<Handler> provider;

    private ReportsInventoryFactory(Provider<Handler> provider) {
        this.provider = provider;
    }

    public static ReportsInventoryFactory create(Provider<Handler> provider) {
        return new ReportsInventoryFactory(provider);
    }

    @Override
    public final Object get() {
        return new ReportsInventory(provider.get());
    }
}
